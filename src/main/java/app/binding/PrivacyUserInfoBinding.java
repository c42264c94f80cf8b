/*
 * Connects the activity_privacy_user_info layout to a binding whose only field is the root
 * ConstraintLayout. inflate builds the view tree, and bind requires five child ids to be present
 * in order: the title bar, the avatar image, the scroll view and two RelativeLayouts. Any absent
 * id makes bind throw with that id's resource name. The views it finds serve only as the presence
 * check and are not kept, so callers must look up children from getRoot themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyUserInfoBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Five of the six arguments are accepted and dropped; only rootView is stored.
   */
  public PrivacyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rltAvatar,
      @NonNull RelativeLayout rltName) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout root, which bind needs in
    // order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_privacy_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyUserInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so the thrown message always
    // names the first absent view.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Here nsv is a child found by id, unlike the binding whose root itself is the scroll view.
      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlt_avatar;
      RelativeLayout rltAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltAvatar == null) {
        break missingId;
      }

      id = R.id.rlt_name;
      RelativeLayout rltName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltName == null) {
        break missingId;
      }

      // Reached only if all five ids resolve; the root cast throws ClassCastException for any
      // other root type.
      return new PrivacyUserInfoBinding((ConstraintLayout) rootView, appTitleBarLayout, civAvatar,
          nsv, rltAvatar, rltName);
    }
    // Converts the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
