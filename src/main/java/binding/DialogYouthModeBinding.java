/*
 * Binds the dialog_youth_mode layout to typed view references. inflate creates the view tree from
 * that layout and hands its root to bind. bind searches below the root for seven child IDs in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Of those
 * views, only the enter image, the cancel text and the enter text are kept as fields alongside the
 * root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaosuiyue.glive.R;

public final class DialogYouthModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView enterYouthModeText;

  @NonNull
  public final ImageView enterYouthModeImage;

  /**
   * All eight parameters are required non-null. ivTopIcon, llEnterYouthModeLayout, tvContent and
   * tvTitle are dropped here, so code needing them must look them up from rootLayout itself.
   */
  public DialogYouthModeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivEnterYouthMode, @NonNull ImageView ivTopIcon,
      @NonNull LinearLayout llEnterYouthModeLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvEnterYouthMode, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.enterYouthModeImage = ivEnterYouthMode;
    this.cancelText = tvCancel;
    this.enterYouthModeText = tvEnterYouthMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView call rather than by inflate. A true value
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_youth_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouthModeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. The id variable then still
    // names that view, and the code after the block turns it into the resource name for the
    // exception message.
    missingId: {
      id = R.id.iv_enter_youth_mode;
      ImageView ivEnterYouthMode = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterYouthMode == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_enter_youth_mode_layout;
      LinearLayout llEnterYouthModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEnterYouthModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_youth_mode;
      TextView tvEnterYouthMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYouthMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout. The arguments must follow the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new DialogYouthModeBinding((RelativeLayout) rootView, ivEnterYouthMode, ivTopIcon,
          llEnterYouthModeLayout, tvCancel, tvContent, tvEnterYouthMode, tvTitle);
    }
    // getResourceName gives the full name of the missing ID, including package and type, so the
    // message identifies the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
