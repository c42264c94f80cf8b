/*
 * Gives typed access to the views of the activity_account_safety layout. inflate builds the view
 * tree from that layout and passes its root to bind, which looks up six required children in a
 * fixed order and throws a NullPointerException naming the first one not found. The binding keeps
 * the root and four of those views as public final fields, so callers reach them without further
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSafetyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBingPhoneLayout;

  @NonNull
  public final RelativeLayout rlDestroyAccountLayout;

  @NonNull
  public final RelativeLayout rlInviteCodeLayout;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Stores the references as given, with no null or type checks of its own; bind calls it only
   * after every lookup has succeeded.
   */
  public AccountSafetyBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView ivPhoneArrows, @NonNull RelativeLayout rlBingPhoneLayout,
      @NonNull RelativeLayout rlDestroyAccountLayout, @NonNull RelativeLayout rl_invite_code_layout,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.rlBingPhoneLayout = rlBingPhoneLayout;
    this.rlDestroyAccountLayout = rlDestroyAccountLayout;
    // The field rlInviteCodeLayout takes the parameter spelled rl_invite_code_layout, which bind
    // fills from R.id.rl_invite_code_layout.
    this.rlInviteCodeLayout = rl_invite_code_layout;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflation can still use parent to build the root's layout
    // params while attaching happens separately below; a true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSafetyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // a view of another class under this id raises ClassCastException at the cast instead of the
      // missing-view error.
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrows;
      ImageView ivPhoneArrows = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneArrows == null) {
        break missingId;
      }

      id = R.id.rl_bing_phone_layout;
      RelativeLayout rlBingPhoneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_destroy_account_layout;
      RelativeLayout rlDestroyAccountLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDestroyAccountLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite_code_layout;
      RelativeLayout rl_invite_code_layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl_invite_code_layout == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // bind fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new AccountSafetyBinding((ConstraintLayout) rootView, appTitleBarLayout, ivPhoneArrows,
          rlBingPhoneLayout, rlDestroyAccountLayout, rl_invite_code_layout, tvPhoneNumber);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
