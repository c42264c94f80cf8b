/*
 * Holds typed references to the views of the live_activity_audio_call layout, so a screen can
 * reach them without its own lookups. inflate builds the layout and hands its root to bind. bind
 * looks up each required id under that root and passes the views to the constructor in a fixed
 * order. A missing id ends bind with a NullPointerException that names it. Every field is final
 * and set only by the constructor, so a binding never changes once built.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.live.R;
import com.bririlor.service.view.CusSvgaView;
import com.bririlor.service.view.GameStatusView;
import com.bririlor.service.view.TextImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the `live_activity_audio_call` layout.
 */
public final class LiveActivityAudioCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one, or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout fltVideo;

  /**
   * The view under game_status is assigned to a GameStatusView, so the layout must use that class
   * or a subclass for it.
   */
  @NonNull
  public final GameStatusView gameStatus;

  @NonNull
  public final ImageView ivAnchorZhenren;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivGender;

  /**
   * Typed as TextImageView, unlike the ImageView fields around it, so the layout's iv_hangup view
   * must be a TextImageView.
   */
  @NonNull
  public final TextImageView ivHangup;

  @NonNull
  public final ImageView ivRechargeCancel;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final LinearLayout llAgeLayout;

  /**
   * A ConstraintLayout, while llAgeLayout and llTalkingLayout are LinearLayouts. The
   * ll_answer_layout view must match this type.
   */
  @NonNull
  public final ConstraintLayout llAnswerLayout;

  @NonNull
  public final LinearLayout llTalkingLayout;

  @NonNull
  public final ConstraintLayout lltRechargeTip;

  /**
   * Found by id alone. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcv;

  /**
   * Looked up like any other view. Nothing in the binding loads or starts what it shows.
   */
  @NonNull
  public final CusSvgaView svgaImage;

  /**
   * The four TextImageView fields from here to tivTrumpet share a type, and so do the twelve
   * TextView fields after them. Only parameter position tells them apart in the constructor.
   */
  @NonNull
  public final TextImageView tivGift;

  @NonNull
  public final TextImageView tivMuteAudio;

  @NonNull
  public final TextImageView tivReport;

  @NonNull
  public final TextImageView tivTrumpet;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeBtn;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvVideoAnswerCost;

  /**
   * Takes each view in field order. Because neighbouring parameters often share a type, swapping
   * two of them still compiles and silently binds the wrong views.
   */
  public LiveActivityAudioCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout fltVideo,
      @NonNull GameStatusView gameStatus, @NonNull ImageView ivAnchorZhenren,
      @NonNull ImageView ivBg, @NonNull ImageView ivFocus, @NonNull ImageView ivGender,
      @NonNull TextImageView ivHangup, @NonNull ImageView ivRechargeCancel,
      @NonNull ImageView ivVipFlag, @NonNull LinearLayout llAgeLayout,
      @NonNull ConstraintLayout llAnswerLayout, @NonNull LinearLayout llTalkingLayout,
      @NonNull ConstraintLayout lltRechargeTip, @NonNull RecyclerView rcv,
      @NonNull CusSvgaView svgaImage, @NonNull TextImageView tivGift,
      @NonNull TextImageView tivMuteAudio, @NonNull TextImageView tivReport,
      @NonNull TextImageView tivTrumpet, @NonNull TextView tvAge, @NonNull TextView tvAnswer,
      @NonNull TextView tvCancelCall, @NonNull TextView tvCity, @NonNull TextView tvDuration,
      @NonNull TextView tvIncome, @NonNull TextView tvInviteTitle, @NonNull TextView tvMaxTime,
      @NonNull TextView tvName, @NonNull TextView tvRechargeBtn, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvVideoAnswerCost) {
    // Nothing is checked here. The @NonNull annotations only mark the rule that bind already
    // enforces.
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.fltVideo = fltVideo;
    this.gameStatus = gameStatus;
    this.ivAnchorZhenren = ivAnchorZhenren;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivGender = ivGender;
    this.ivHangup = ivHangup;
    this.ivRechargeCancel = ivRechargeCancel;
    this.ivVipFlag = ivVipFlag;
    this.llAgeLayout = llAgeLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.llTalkingLayout = llTalkingLayout;
    this.lltRechargeTip = lltRechargeTip;
    this.rcv = rcv;
    this.svgaImage = svgaImage;
    this.tivGift = tivGift;
    this.tivMuteAudio = tivMuteAudio;
    this.tivReport = tivReport;
    this.tivTrumpet = tivTrumpet;
    this.tvAge = tvAge;
    this.tvAnswer = tvAnswer;
    this.tvCancelCall = tvCancelCall;
    this.tvCity = tvCity;
    this.tvDuration = tvDuration;
    this.tvIncome = tvIncome;
    this.tvInviteTitle = tvInviteTitle;
    this.tvMaxTime = tvMaxTime;
    this.tvName = tvName;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvRechargeTip = tvRechargeTip;
    this.tvVideoAnswerCost = tvVideoAnswerCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so layout
    // attributes on the root element have no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens through addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.live_activity_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used for views inflated here and for views created elsewhere, so both paths
    // get identical checks.
    return bind(root);
  }

  @NonNull
  public static LiveActivityAudioCallBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view carries the id. The result is typed from the variable, so a view
      // found with another class throws ClassCastException at this assignment instead of reporting
      // a missing id.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Lookups run in field order, and the first miss breaks out. If flt_video and tv_name are
      // both absent, the message names only flt_video.
      id = R.id.flt_video;
      FrameLayout fltVideo = ViewBindings.findChildViewById(rootView, id);
      if (fltVideo == null) {
        break missingId;
      }

      id = R.id.game_status;
      GameStatusView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = R.id.iv_anchor_zhenren;
      ImageView ivAnchorZhenren = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorZhenren == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      TextImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_recharge_cancel;
      ImageView ivRechargeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeCancel == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      // A missing ll_answer_layout is reported before any of the lookups below it are tried.
      id = R.id.ll_answer_layout;
      ConstraintLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_talking_layout;
      LinearLayout llTalkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTalkingLayout == null) {
        break missingId;
      }

      id = R.id.llt_recharge_tip;
      ConstraintLayout lltRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (lltRechargeTip == null) {
        break missingId;
      }

      // Like every lookup here, rcv is required; the layout cannot leave it out even if a screen
      // never uses it.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.svga_image;
      CusSvgaView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tiv_gift;
      TextImageView tivGift = ViewBindings.findChildViewById(rootView, id);
      if (tivGift == null) {
        break missingId;
      }

      id = R.id.tiv_mute_audio;
      TextImageView tivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (tivMuteAudio == null) {
        break missingId;
      }

      id = R.id.tiv_report;
      TextImageView tivReport = ViewBindings.findChildViewById(rootView, id);
      if (tivReport == null) {
        break missingId;
      }

      id = R.id.tiv_trumpet;
      TextImageView tivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (tivTrumpet == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_cancel_call;
      TextView tvCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCall == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_btn;
      TextView tvRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // This is the last of 32 lookups. Reaching the return below means all of them found a view.
      id = R.id.tv_video_answer_cost;
      TextView tvVideoAnswerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAnswerCost == null) {
        break missingId;
      }

      // The cast of rootView is the only check here that is not made by id.
      return new LiveActivityAudioCallBinding((ConstraintLayout) rootView, civAvatar, fltVideo,
          gameStatus, ivAnchorZhenren, ivBg, ivFocus, ivGender, ivHangup, ivRechargeCancel,
          ivVipFlag, llAgeLayout, llAnswerLayout, llTalkingLayout, lltRechargeTip, rcv, svgaImage,
          tivGift, tivMuteAudio, tivReport, tivTrumpet, tvAge, tvAnswer, tvCancelCall, tvCity,
          tvDuration, tvIncome, tvInviteTitle, tvMaxTime, tvName, tvRechargeBtn, tvRechargeTip,
          tvVideoAnswerCost);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into a full resource name ending in id/ and the id's entry, such as id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
