/*
 * Binds the fragment_msg_list layout, whose root is a ConstraintLayout holding a notification
 * prompt, a footer, an included header record layout, a header container, a RecyclerView inside a
 * SmartRefreshLayout, and a text view. inflate creates the tree and hands it to bind. bind checks
 * each child by id in order and throws a NullPointerException naming the first one missing. The
 * included layout is wrapped in its own MsgListHeaderRecordBinding, so its inner views are reached
 * through the includeRecordItemLayout field rather than directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsgListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clOpenNotificationLayout;

  @NonNull
  public final MsgListHeaderRecordBinding includeRecordItemLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvOpenNotification;

  /**
   * Arguments are positional and two of them are LinearLayout. Keeping clOpenNotificationLayout
   * and llHeaderLayout in the same slots as the call in bind keeps each field on its intended
   * view.
   */
  public FragmentMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clOpenNotificationLayout, @NonNull ClassicsFooter footer,
      @NonNull MsgListHeaderRecordBinding includeRecordItemLayout,
      @NonNull LinearLayout llHeaderLayout, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvOpenNotification) {
    this.rootView = rootView;
    this.clOpenNotificationLayout = clOpenNotificationLayout;
    // This field holds the nested binding object, not a View. Its root is the view found under
    // include_record_item_layout.
    this.includeRecordItemLayout = includeRecordItemLayout;
    this.rcv = rcv;
    this.srl = srl;
    this.tvOpenNotification = tvOpenNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. parent, when given, only
    // supplies layout params until it is added by hand.
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // id is set before every lookup, including the include, so a missing include root is reported
    // by its include id just like the plain views.
    missingId: {
      id = R.id.cl_open_notification_layout;
      LinearLayout clOpenNotificationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpenNotificationLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.include_record_item_layout;
      View includeRecordItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordItemLayout == null) {
        break missingId;
      }
      // The included view is found by the id set on the include tag and then passed to the nested
      // binding. The nested bind runs here, before the remaining lookups, so its result is ready
      // for the constructor.
      MsgListHeaderRecordBinding binding_includeRecordItemLayout = MsgListHeaderRecordBinding.bind(includeRecordItemLayout);

      id = R.id.ll_header_layout;
      LinearLayout llHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_open_notification;
      TextView tvOpenNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      // Seven children were resolved. The cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentMsgListBinding((ConstraintLayout) rootView, clOpenNotificationLayout,
          footer, binding_includeRecordItemLayout, llHeaderLayout, rcv, srl, tvOpenNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
