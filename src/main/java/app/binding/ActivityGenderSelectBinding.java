/*
 * Wraps the gender selection screen layout in typed view references. inflate builds the view tree
 * from activity_gender_select and hands it to bind, which looks up each required child by id and
 * passes all of them to the constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. If any id is absent, construction stops with a NullPointerException naming
 * that id, so a binding is either complete or not created at all. Only some of the found views are
 * kept in fields; the rest only have to exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityGenderSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under et_invite_code; the field name differs from the id.
   */
  @NonNull
  public final EditText inviteCodeEdit;

  @NonNull
  public final ImageView ivGenderBoyChoose;

  @NonNull
  public final ImageView ivGenderGirChoose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vBoy;

  /**
   * boyClickView and girlClickView hold the views with ids v_gender_boy_click and
   * v_gender_girl_click.
   */
  @NonNull
  public final View boyClickView;

  @NonNull
  public final View girlClickView;

  @NonNull
  public final View vGirl;

  /**
   * Parameters that are not assigned below, such as the title bar and the tip text, are only
   * checked for presence by bind. The argument order must match the call in bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltInviteCode,
      @NonNull EditText etInviteCode, @NonNull ImageView ivGenderBoy,
      @NonNull ImageView ivGenderBoyChoose, @NonNull ImageView ivGenderGirChoose,
      @NonNull ImageView ivGenderGirl, @NonNull LinearLayout llSelectGenderClickLayout,
      @NonNull ConstraintLayout llSelectGenderLayout, @NonNull TextView tvGenderStr,
      @NonNull TextView tvGenderStrSub, @NonNull TextView tvInviteCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull View vBoy, @NonNull View vGenderBoyClick,
      @NonNull View vGenderGirlClick, @NonNull View vGirl) {
    this.rootView = rootView;
    this.inviteCodeEdit = etInviteCode;
    this.ivGenderBoyChoose = ivGenderBoyChoose;
    this.ivGenderGirChoose = ivGenderGirChoose;
    this.tvSubmit = tvSubmit;
    this.vBoy = vBoy;
    this.boyClickView = vGenderBoyClick;
    this.girlClickView = vGenderGirlClick;
    this.vGirl = vGirl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the step below.
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with the one-argument inflate this
      // branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_invite_code;
      ConstraintLayout cltInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (cltInviteCode == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_gender_boy;
      ImageView ivGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderBoy == null) {
        break missingId;
      }

      id = R.id.iv_gender_boy_choose;
      ImageView ivGenderBoyChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderBoyChoose == null) {
        break missingId;
      }

      id = R.id.iv_gender_gir_choose;
      ImageView ivGenderGirChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderGirChoose == null) {
        break missingId;
      }

      id = R.id.iv_gender_girl;
      ImageView ivGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderGirl == null) {
        break missingId;
      }

      id = R.id.ll_select_gender_click_layout;
      LinearLayout llSelectGenderClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGenderClickLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_gender_layout;
      ConstraintLayout llSelectGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGenderLayout == null) {
        break missingId;
      }

      id = R.id.tv_gender_str;
      TextView tvGenderStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderStr == null) {
        break missingId;
      }

      id = R.id.tv_gender_str_sub;
      TextView tvGenderStrSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderStrSub == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_boy;
      View vBoy = ViewBindings.findChildViewById(rootView, id);
      if (vBoy == null) {
        break missingId;
      }

      id = R.id.v_gender_boy_click;
      View vGenderBoyClick = ViewBindings.findChildViewById(rootView, id);
      if (vGenderBoyClick == null) {
        break missingId;
      }

      id = R.id.v_gender_girl_click;
      View vGenderGirlClick = ViewBindings.findChildViewById(rootView, id);
      if (vGenderGirlClick == null) {
        break missingId;
      }

      id = R.id.v_girl;
      View vGirl = ViewBindings.findChildViewById(rootView, id);
      if (vGirl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityGenderSelectBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltInviteCode, etInviteCode, ivGenderBoy, ivGenderBoyChoose, ivGenderGirChoose,
          ivGenderGirl, llSelectGenderClickLayout, llSelectGenderLayout, tvGenderStr,
          tvGenderStrSub, tvInviteCode, tvSubmit, tvTip, vBoy, vGenderBoyClick, vGenderGirlClick,
          vGirl);
    }
    // Example: if tv_submit is absent, the lookups before it succeed and id is R.id.tv_submit. The
    // message then ends with that id's full resource name as getResourceName formats it, that is,
    // package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
