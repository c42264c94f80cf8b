/*
 * Binds the invite number screen layout and exposes its root, the text input, the list and the
 * cancel text. inflate creates the layout and passes it to bind, which checks eight descendants in
 * order and throws naming the first one missing before any constructor runs. Both inflate
 * overloads end in bind, so every instance they return has passed those checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * View binding for the `activity_invite_number` layout.
 */
public final class InviteNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held from id et_content; every field is final and set only in the constructor.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  public InviteNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull LinearLayout cltDetails, @NonNull LinearLayout cltType,
      @NonNull EditText contentEdit, @NonNull ImageView ivSearch,
      @NonNull LinearLayout lltTip, @NonNull RecyclerView recyclerView,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root; when attachToParent is true
    // the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteNumberBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is updated before every lookup, so after a break it holds the missing view's id; with
    // et_content and tv_cancel both absent, et_content is reported because it is checked earlier.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_details;
      // Named clt_details but looked up as a LinearLayout; a view of another type under this id
      // throws ClassCastException at this assignment.
      LinearLayout cltDetails = ViewBindings.findChildViewById(rootView, id);
      if (cltDetails == null) {
        break missingId;
      }

      id = R.id.clt_type;
      LinearLayout cltType = ViewBindings.findChildViewById(rootView, id);
      if (cltType == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llt_tip;
      LinearLayout lltTip = ViewBindings.findChildViewById(rootView, id);
      if (lltTip == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above; the root must be a ConstraintLayout for the cast to pass.
      return new InviteNumberBinding((ConstraintLayout) rootView, appTitleBarLayout, cltDetails,
          cltType, etContent, ivSearch, lltTip, rcv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
