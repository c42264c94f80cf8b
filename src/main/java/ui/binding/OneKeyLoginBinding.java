/*
 * Maps the one-key login layout's children onto typed fields, so callers reach them without their
 * own lookups. inflate inflates that layout, attaches it to a parent if asked, and passes the root
 * to bind. bind looks up every required child id in a fixed order and builds the binding only when
 * all of them are present. The first absent id stops the search and is reported by resource name
 * in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.login.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OneKeyLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id cb.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llWxLoginLayout;

  @NonNull
  public final TextView appIdeaTitleText;

  @NonNull
  public final TextView tvLogoTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTv1;

  @NonNull
  public final TextView tvUserRotocol;

  /**
   * Does no checks of its own. Non-null arguments are guaranteed only when the call comes from
   * bind, after every lookup has succeeded.
   */
  public OneKeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull FitStatusBarView fsbv, @NonNull CircleImageView ivLogo,
      @NonNull LottieAnimationView lav, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llWxLoginLayout, @NonNull TextView tvAppIdeaTitle,
      @NonNull TextView tvLogoTitle, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSmsLogin, @NonNull TextView tvTv1, @NonNull TextView tvUserRotocol) {
    this.rootView = rootView;
    this.checkBox = cb;
    this.logoImage = ivLogo;
    this.animationView = lav;
    this.llWxLoginLayout = llWxLoginLayout;
    this.appIdeaTitleText = tvAppIdeaTitle;
    this.tvLogoTitle = tvLogoTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTv1 = tvTv1;
    this.tvUserRotocol = tvUserRotocol;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout rather than the plain
   * View of the interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached to anything, and the layout parameters written on it
   * in XML are not applied by a parent.
   */
  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. Attaching by hand below keeps that root as the one given to bind.
    View root = inflater.inflate(R.layout.login_activity_one_key_login, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the given view to be the root of this layout. Any other view fails at the first child
   * it lacks, or at the cast once all children are found.
   */
  @NonNull
  public static OneKeyLoginBinding bind(@NonNull View rootView) {
    // A missing child leaves its id behind for the error message below.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only when a view is missing, and id then holds that view's id. Example: if cb
    // and fsbv are found but iv_logo is not, the block exits with id equal to R.id.iv_logo.
    missingId: {
      id = R.id.cb;
      // id is updated before each lookup, so whenever the block exits it holds the id that was
      // just searched for.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx_login_layout;
      LinearLayout llWxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWxLoginLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_idea_title;
      TextView tvAppIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIdeaTitle == null) {
        break missingId;
      }

      id = R.id.tv_logo_title;
      TextView tvLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tv_tv1;
      TextView tvTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv1 == null) {
        break missingId;
      }

      id = R.id.tv_user_rotocol;
      TextView tvUserRotocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRotocol == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found, and it throws
      // ClassCastException if the root is some other type.
      return new OneKeyLoginBinding((ConstraintLayout) rootView, cb, fsbv, ivLogo, lav,
          llBottomLayout, llWxLoginLayout, tvAppIdeaTitle, tvLogoTitle, tvPrivacyPolicy,
          tvSmsLogin, tvTv1, tvUserRotocol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts with an exception, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
