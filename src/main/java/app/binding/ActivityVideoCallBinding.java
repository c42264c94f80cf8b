/*
 * Binds the activity_video_call layout, whose root is a RelativeLayout holding a status-bar
 * spacer, a video container, profile texts, an avatar, several icons and a money label. inflate
 * inflates the tree and passes the root to bind. bind looks up all eighteen required children in a
 * fixed order and throws a NullPointerException naming the first absent id, so an instance exists
 * only once every listed child was found. Callers reach the views through the final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltVideo;

  @NonNull
  public final LinearLayout itemIvRealPersonIcon;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final ImageView ivVipFlagWoman;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final TextView tvMoney;

  /**
   * The argument list is positional and has long runs of the same type, such as the eight
   * ImageView arguments from ivBack to ivZhenren. The order must therefore match the call in bind
   * exactly, because a swap there compiles and silently misassigns views.
   */
  public ActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull FitStatusBarView fbv, @NonNull FrameLayout fltVideo,
      @NonNull LinearLayout itemIvRealPersonIcon, @NonNull TextView itemTvAge,
      @NonNull TextView itemTvName, @NonNull LinearLayout ivAuth, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivSms,
      @NonNull ImageView ivVideoLike, @NonNull ImageView ivVideoLive,
      @NonNull ImageView ivVipFlagWoman, @NonNull ImageView ivWoman, @NonNull ImageView ivZhenren,
      @NonNull LinearLayout llAgeLayout, @NonNull LinearLayout llVideoLayout,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.fltVideo = fltVideo;
    this.itemIvRealPersonIcon = itemIvRealPersonIcon;
    this.itemTvAge = itemTvAge;
    this.itemTvName = itemTvName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSms = ivSms;
    this.ivVideoLike = ivVideoLike;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.llVideoLayout = llVideoLayout;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent. The root is
    // then attached only when asked, so bind gets the RelativeLayout root in both cases.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // iv_sms and tv_money are absent, the search stops at iv_sms and tv_money is never checked.
    missingId: {
      id = R.id.fbv;
      FitStatusBarView fbv = (FitStatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (fbv == null) {
        break missingId;
      }

      id = R.id.flt_video;
      FrameLayout fltVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fltVideo == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person_icon;
      // Despite its name, item_iv_real_person_icon is cast to LinearLayout, as is iv_auth below.
      // Each cast must match the view's class in the layout, or bind throws ClassCastException
      // instead of returning.
      LinearLayout itemIvRealPersonIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPersonIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      TextView itemTvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      LinearLayout ivAuth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar is cast to the CircleImageView library type, so the layout must declare that
      // class for this id.
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.iv_video_like;
      ImageView ivVideoLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.iv_video_live;
      ImageView ivVideoLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag_woman;
      ImageView ivVipFlagWoman = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlagWoman == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.iv_zhenren;
      ImageView ivZhenren = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZhenren == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      LinearLayout llVideoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All eighteen children were found. The root is cast to RelativeLayout, which fails if bind
      // was handed a view of another type.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, fbv, fltVideo,
          itemIvRealPersonIcon, itemTvAge, itemTvName, ivAuth, ivAvatar, ivBack, ivBg, ivSms,
          ivVideoLike, ivVideoLive, ivVipFlagWoman, ivWoman, ivZhenren, llAgeLayout, llVideoLayout,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
