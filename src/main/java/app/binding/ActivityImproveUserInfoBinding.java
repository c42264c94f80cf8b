/*
 * Turns the activity_improve_user_info layout into typed view references. inflate creates the tree
 * and hands its root to bind, which requires seventeen children by id and stops at the first
 * absent one. Only twelve of those, plus the root, become fields. The title bar,
 * ll_nike_name_layout, tv_avatar_upload_hint, tv_str_age and tv_str_name are checked for presence
 * and then dropped.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImproveUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the QMUI rounded image view, so the layout's civ_avatar element must be that class or
   * a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final QMUIRadiusImageView civAvatar;

  /**
   * Holds the view found by et_nick_name; the field drops the et prefix that the constructor
   * parameter keeps.
   */
  @NonNull
  public final EditText nickName;

  @NonNull
  public final EditText unionId;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAgeLayout;

  @NonNull
  public final LinearLayout llUnionId;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatarHint;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWxOfficial;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View's own methods.
   */
  @NonNull
  public final View v1;

  /**
   * Parameters follow bind's lookup order, which is the alphabetical order of the ids. Many share
   * a type (EditText, ImageView, TextView), so a reordered call still compiles and silently binds
   * the wrong views. The five parameters that are not stored still have to be non-null.
   */
  public ActivityImproveUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull QMUIRadiusImageView civAvatar,
      @NonNull EditText etNickName, @NonNull EditText etUnionId, @NonNull ImageView ivChange,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llAgeLayout,
      @NonNull ConstraintLayout llNikeNameLayout, @NonNull LinearLayout llUnionId,
      @NonNull TextView tvAge, @NonNull TextView tvAvatarHint,
      @NonNull TextView tvAvatarUploadHint, @NonNull TextView tvNextStep,
      @NonNull TextView tvStrAge, @NonNull TextView tvStrName, @NonNull TextView tvWxOfficial,
      @NonNull View v1) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.nickName = etNickName;
    this.unionId = etUnionId;
    this.ivChange = ivChange;
    this.ivPhoto = ivPhoto;
    this.llAgeLayout = llAgeLayout;
    this.llUnionId = llUnionId;
    this.tvAge = tvAge;
    this.tvAvatarHint = tvAvatarHint;
    this.tvNextStep = tvNextStep;
    this.tvWxOfficial = tvWxOfficial;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below, so root stays the
    // layout's own root for bind. attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_improve_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveUserInfoBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // findChildViewById's result is cast to the declared type at this assignment, so a view with
      // this id but another class throws ClassCastException instead of reaching the null check.
      QMUIRadiusImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_union_id;
      EditText etUnionId = ViewBindings.findChildViewById(rootView, id);
      if (etUnionId == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_nike_name_layout;
      // The container is required as a ConstraintLayout, even though it never becomes a field.
      ConstraintLayout llNikeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNikeNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_union_id;
      LinearLayout llUnionId = ViewBindings.findChildViewById(rootView, id);
      if (llUnionId == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_avatar_hint;
      TextView tvAvatarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarHint == null) {
        break missingId;
      }

      id = R.id.tv_avatar_upload_hint;
      TextView tvAvatarUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarUploadHint == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_str_age;
      TextView tvStrAge = ViewBindings.findChildViewById(rootView, id);
      if (tvStrAge == null) {
        break missingId;
      }

      id = R.id.tv_str_name;
      TextView tvStrName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrName == null) {
        break missingId;
      }

      id = R.id.tv_wx_official;
      TextView tvWxOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvWxOfficial == null) {
        break missingId;
      }

      id = R.id.v1;
      // Any View type satisfies this lookup, so it can fail only because the id is absent, never
      // because of a type mismatch.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; another root type
      // throws here, not in inflate.
      return new ActivityImproveUserInfoBinding((ConstraintLayout) rootView, appTitleBarLayout,
          civAvatar, etNickName, etUnionId, ivChange, ivPhoto, llAgeLayout, llNikeNameLayout,
          llUnionId, tvAge, tvAvatarHint, tvAvatarUploadHint, tvNextStep, tvStrAge, tvStrName,
          tvWxOfficial, v1);
    }
    // If et_union_id is absent, the chain stops at that check with id equal to R.id.et_union_id,
    // and the message names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
