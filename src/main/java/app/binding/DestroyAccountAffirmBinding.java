/*
 * Connects the activity_destroy_account_affirm layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which checks seven child ids in order and throws on the
 * first one that is missing. Only the root, the radio button, the confirm text and the user id
 * text are kept as fields. The title bar and tv1, tv3 and tv4 must exist for bind to succeed but
 * are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DestroyAccountAffirmBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserId;

  /**
   * The rbtn argument is stored as radioButton; the title bar, tv1, tv3 and tv4 are accepted and
   * discarded.
   */
  public DestroyAccountAffirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull RadioButton rbtn, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvConfirm,
      @NonNull TextView tvUserId) {
    this.root = rootView;
    this.radioButton = rbtn;
    this.tvConfirm = tvConfirm;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DestroyAccountAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestroyAccountAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root, not the parent, as the value handed
    // to bind; attaching happens only when the caller asks for it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_destroy_account_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestroyAccountAffirmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the first absent
    // view; for example, a missing tv_3 stops the checks before tv_4, tv_confirm and tv_user_id
    // are ever looked up.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.rbtn;
      RadioButton rbtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbtn == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DestroyAccountAffirmBinding((ConstraintLayout) rootView, appTitleBarLayout, rbtn,
          tv1, tv3, tv4, tvConfirm, tvUserId);
    }
    // Builds the error from the resource name of the id that failed, not from its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
