/*
 * Connects the fragment_user_info layout, whose root is a NestedScrollView, to typed references
 * for its content views. inflate builds the view tree and passes the root to bind. bind checks 31
 * views in a fixed order and throws at the first one that is missing; it does not look up the
 * scroll view by id but casts the root itself. The constructor then keeps most of these references
 * as fields and drops the guideline, the ivBurl and tvBurl views and the three LinearLayouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding implements ViewBinding {

  /**
   * Holds the layout root; nsv below refers to the same object, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout fblHobby;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final Group groupHobby;

  @NonNull
  public final Group groupTrait;

  /**
   * Same instance as rootView, not a separate nested scroll view.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAcceptAppointment;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDyTitle;

  @NonNull
  public final TextView tvEmotionalState;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHobbyTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  /**
   * Takes 32 arguments in the same order bind builds them in; a reordered argument of the same
   * type, such as two TextViews swapped, would compile and silently bind the wrong view.
   */
  public UserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout fblHobbyLayout, @NonNull FrameLayout flPhoto,
      @NonNull Group groupHobby, @NonNull Group groupTrait, @NonNull Guideline guideline,
      @NonNull ImageView ivBurl, @NonNull LinearLayout llImgLayout,
      @NonNull LinearLayout llLeftInfoLayout, @NonNull LinearLayout llRightInfoLayout,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rcvImg,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvAcceptAppointment, @NonNull TextView tvBurl, @NonNull TextView tvCity,
      @NonNull TextView tvConstellation, @NonNull TextView tvDyTitle,
      @NonNull TextView tvEmotionalState, @NonNull TextView tvHeight,
      @NonNull TextView tvHobbyTitle, @NonNull TextView tvJob, @NonNull TextView tvPhoto,
      @NonNull TextView tvUserId, @NonNull TextView tvWeight, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine5, @NonNull View vLine7,
      @NonNull View vLine8) {
    this.rootView = rootView;
    // The field fblHobby is filled from the argument fblHobbyLayout, which bind finds under the id
    // fbl_hobby_layout.
    this.fblHobby = fblHobbyLayout;
    this.flPhoto = flPhoto;
    this.groupHobby = groupHobby;
    this.groupTrait = groupTrait;
    this.nsv = nsv;
    this.rcvImg = rcvImg;
    this.rvDynamic = rvDynamic;
    this.rvPhoto = rvPhoto;
    this.tvAcceptAppointment = tvAcceptAppointment;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvDyTitle = tvDyTitle;
    this.tvEmotionalState = tvEmotionalState;
    this.tvHeight = tvHeight;
    this.tvHobbyTitle = tvHobbyTitle;
    this.tvJob = tvJob;
    this.tvPhoto = tvPhoto;
    this.tvUserId = tvUserId;
    this.tvWeight = tvWeight;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine5 = vLine5;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the NestedScrollView root and not the parent;
    // attaching to a parent requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // id is set before each lookup, so on a break it names the first missing view; for example, if
    // group_trait is absent, id stays R.id.group_trait and none of the later views are looked up.
    missingId: {
      id = R.id.fbl_hobby_layout;
      FlexboxLayout fblHobbyLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (fblHobbyLayout == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      // The constraint Group views are looked up like ordinary children, so each one must carry
      // its own id in the layout.
      id = R.id.group_hobby;
      Group groupHobby = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupHobby == null) {
        break missingId;
      }

      id = R.id.group_trait;
      Group groupTrait = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTrait == null) {
        break missingId;
      }

      // The guideline must exist for bind to succeed, although the constructor does not keep it.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_burl;
      ImageView ivBurl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBurl == null) {
        break missingId;
      }

      id = R.id.ll_img_layout;
      LinearLayout llImgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImgLayout == null) {
        break missingId;
      }

      id = R.id.ll_left_info_layout;
      LinearLayout llLeftInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_right_info_layout;
      LinearLayout llRightInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightInfoLayout == null) {
        break missingId;
      }

      // Casts the root directly instead of searching by id, so nsv cannot trigger a break; a
      // non-NestedScrollView root throws ClassCastException here, before the remaining lookups
      // run.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rcv_img;
      RecyclerView rcvImg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_accept_appointment;
      TextView tvAcceptAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAppointment == null) {
        break missingId;
      }

      id = R.id.tv_burl;
      TextView tvBurl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBurl == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_dy_title;
      TextView tvDyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDyTitle == null) {
        break missingId;
      }

      id = R.id.tv_emotional_state;
      TextView tvEmotionalState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalState == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hobby_title;
      TextView tvHobbyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyTitle == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The six divider lines are typed as plain View with no cast, so any view type carrying
      // these ids satisfies the check.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      // Reached only after all 30 id lookups succeed; the root is cast again and passed both as
      // the root and as nsv.
      return new UserInfoBinding((NestedScrollView) rootView, fblHobbyLayout, flPhoto, groupHobby,
          groupTrait, guideline, ivBurl, llImgLayout, llLeftInfoLayout, llRightInfoLayout, nsv,
          rcvImg, rvDynamic, rvPhoto, tvAcceptAppointment, tvBurl, tvCity, tvConstellation,
          tvDyTitle, tvEmotionalState, tvHeight, tvHobbyTitle, tvJob, tvPhoto, tvUserId, tvWeight,
          vLine1, vLine2, vLine3, vLine5, vLine7, vLine8);
    }
    // The exception names the failed id as package:type/entry; the root cast above is the only
    // failure that produces a different exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
