/*
 * Holds the views of the live_activity_video_call layout as final fields, so video-call screen
 * code uses them directly instead of searching the tree. The inflate overloads create the layout
 * and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every required id in a fixed order inside one labeled block. Only if all lookups
 * succeed does it cast the root to ConstraintLayout and call the constructor, which stores most of
 * the found views and drops a few that are only checked for presence. Any missing id ends the
 * search and surfaces as a NullPointerException naming that id.
 */
package live.binding;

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

import com.brivivo.wutasdk.view.WTTextureView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.live.R;
import com.bririlor.live.ui.view.GlassBlurView;
import com.bririlor.service.view.CusSvgaView;
import com.bririlor.service.view.GameStatusView;
import com.bririlor.service.view.TextImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveVideoCallBinding implements ViewBinding {

  /**
   * Root passed to bind, cast to ConstraintLayout there; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final CircleImageView civAvatar;

  public final ConstraintLayout cltInfoAssist;

  public final FrameLayout fltVideo;

  public final GameStatusView gameStatus;

  /**
   * Filled from the view with id glassBlurView, the only id in this layout written in camel case
   * rather than snake case.
   */
  public final GlassBlurView blurView;

  /**
   * Holds the iv_age_icon view despite its name; look it up in the layout by that id.
   */
  public final ImageView ivGender;

  public final ImageView ivAnchorInvisibilityVideoRemote;

  public final ImageView ivAnchorZhenren;

  public final ImageView ivBg;

  public final ImageView ivFocus;

  /**
   * Typed TextImageView despite its iv prefix, so the layout must declare iv_hangup as that class
   * or a subclass.
   */
  public final TextImageView ivHangup;

  public final ImageView ivMuteVideoLocal;

  public final ImageView ivMuteVideoRemote;

  public final ImageView ivRechargeCancel;

  public final ImageView ivVipFlag;

  public final ImageView ivVipFlagWoman;

  public final LinearLayout llAgeLayout;

  public final ConstraintLayout llAnswerLayout;

  public final ConstraintLayout llInfoLayout;

  public final LinearLayout llTalkingLayout;

  public final ConstraintLayout lltRechargeTip;

  /**
   * The view with id local_video_view must be this library's WTTextureView type, or bind fails
   * with a ClassCastException at its assignment.
   */
  public final WTTextureView localVideoView;

  public final QMUIFrameLayout qmuiLocalVideoLayout;

  public final RecyclerView rcv;

  public final FrameLayout remoteVideoView;

  public final CusSvgaView svgaGift;

  public final TextImageView tivBeauty;

  /**
   * Unlike the other tiv fields, this field and tivGift1 are plain ImageView, so any ImageView
   * subclass in the layout satisfies them.
   */
  public final ImageView tivCameraSwitch;

  public final ImageView tivGift1;

  public final TextImageView tivMuteVideo;

  public final TextImageView tivReport;

  public final TextView tvAge;

  public final TextView tvAnnouncement;

  public final TextView tvAnswer;

  public final TextView tvCallOutFreeTip;

  /**
   * Holds the tv_call_tip view; the field name and the id differ.
   */
  public final TextView tvCallState;

  public final TextView tvCancelCall;

  public final TextView tvCity;

  public final TextView tvDuration;

  public final TextView tvFreeTip;

  public final TextView tvIncome;

  public final TextView tvMaxTime;

  /**
   * Holds the tv_name view; the field name and the id differ.
   */
  public final TextView tvNickname;

  public final TextView tvRechargeBtn;

  public final TextView tvRechargeTip;

  public final TextView tvVideoAnswerCost;

  /**
   * Holds the view_simplicity view as a plain View, so only base View members such as visibility
   * and click listeners can be used through it.
   */
  public final View ivToggleInfo;

  // Some of the passed views are only required to exist and are not kept.
  public LiveVideoCallBinding(ConstraintLayout rootView, CircleImageView civAvatar,
      ConstraintLayout cltInfoAssist, FitStatusBarView fbv, FrameLayout flRootView,
      FrameLayout fltVideo, GameStatusView gameStatus, GlassBlurView glassBlurView,
      ImageView ivAgeIcon, ImageView ivAnchorInvisibilityVideoRemote, ImageView ivAnchorZhenren,
      ImageView ivBg, ImageView ivFocus, TextImageView ivHangup, ImageView ivMuteVideoLocal,
      ImageView ivMuteVideoRemote, ImageView ivRechargeCancel, ImageView ivVipFlag,
      ImageView ivVipFlagWoman, LinearLayout llAgeLayout, ConstraintLayout llAnswerLayout,
      ConstraintLayout llInfoLayout, LinearLayout llTalkingLayout, ConstraintLayout lltRechargeTip,
      WTTextureView localVideoView, QMUIFrameLayout qmuiLocalVideoLayout, RecyclerView rcv,
      FrameLayout remoteVideoView, CusSvgaView svgaGift, TextImageView tivBeauty,
      ImageView tivCameraSwitch, ImageView tivGift1, TextImageView tivMuteVideo,
      TextImageView tivReport, TextView tvAge, TextView tvAnnouncement, TextView tvAnswer,
      TextView tvCallOutFreeTip, TextView tvCallTip, TextView tvCancelCall, TextView tvCity,
      TextView tvDuration, TextView tvFreeTip, TextView tvIncome,
      TextView tvInsufficientBalanceTitle, TextView tvMaxTime, TextView tvName,
      TextView tvRechargeBtn, TextView tvRechargeTip, TextView tvVideoAnswerCost,
      View viewSimplicity) {
    // fbv, flRootView and tvInsufficientBalanceTitle have no field, and blurView, ivGender,
    // tvCallState, tvNickname and ivToggleInfo take parameters whose names differ from theirs.
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.cltInfoAssist = cltInfoAssist;
    this.fltVideo = fltVideo;
    this.gameStatus = gameStatus;
    this.blurView = glassBlurView;
    this.ivGender = ivAgeIcon;
    this.ivAnchorInvisibilityVideoRemote = ivAnchorInvisibilityVideoRemote;
    this.ivAnchorZhenren = ivAnchorZhenren;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivHangup = ivHangup;
    this.ivMuteVideoLocal = ivMuteVideoLocal;
    this.ivMuteVideoRemote = ivMuteVideoRemote;
    this.ivRechargeCancel = ivRechargeCancel;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.llAgeLayout = llAgeLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.llInfoLayout = llInfoLayout;
    this.llTalkingLayout = llTalkingLayout;
    this.lltRechargeTip = lltRechargeTip;
    this.localVideoView = localVideoView;
    this.qmuiLocalVideoLayout = qmuiLocalVideoLayout;
    this.rcv = rcv;
    this.remoteVideoView = remoteVideoView;
    this.svgaGift = svgaGift;
    this.tivBeauty = tivBeauty;
    this.tivCameraSwitch = tivCameraSwitch;
    this.tivGift1 = tivGift1;
    this.tivMuteVideo = tivMuteVideo;
    this.tivReport = tivReport;
    this.tvAge = tvAge;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnswer = tvAnswer;
    this.tvCallOutFreeTip = tvCallOutFreeTip;
    this.tvCallState = tvCallTip;
    this.tvCancelCall = tvCancelCall;
    this.tvCity = tvCity;
    this.tvDuration = tvDuration;
    this.tvFreeTip = tvFreeTip;
    this.tvIncome = tvIncome;
    this.tvMaxTime = tvMaxTime;
    this.tvNickname = tvName;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvRechargeTip = tvRechargeTip;
    this.tvVideoAnswerCost = tvVideoAnswerCost;
    this.ivToggleInfo = viewSimplicity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that was passed to bind, exposed as the ConstraintLayout root that the
    // ViewBinding contract asks for.
    return rootView;
  }

  @NonNull
  public static LiveVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have no container to resolve
    // against, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; when attachToParent is true
    // the parent must be non-null, as it receives addView directly.
    View root = inflater.inflate(R.layout.live_activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same required-id checks as any externally supplied tree.
    return bind(root);
  }

  @NonNull
  public static LiveVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks to the throw after the block; lookups run in
    // source order, so when several views are absent only the first checked, starting with
    // civ_avatar, is reported.
    missingId: {
      // The generic return of findChildViewById is cast at each assignment, so a view with the
      // right id but the wrong class fails with ClassCastException here rather than as a missing
      // id.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, R.id.civ_avatar);
      if (civAvatar == null) {
        id = R.id.civ_avatar;
        break missingId;
      }

      ConstraintLayout cltInfoAssist = ViewBindings.findChildViewById(rootView, R.id.clt_info_assist);
      if (cltInfoAssist == null) {
        id = R.id.clt_info_assist;
        break missingId;
      }

      // Required to exist, but the constructor discards it, so the binding gives no access to this
      // view.
      FitStatusBarView fbv = ViewBindings.findChildViewById(rootView, R.id.fbv);
      if (fbv == null) {
        id = R.id.fbv;
        break missingId;
      }

      // Also checked only for presence and not stored; reaching it needs a separate findViewById
      // on the root.
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, R.id.fl_root_view);
      if (flRootView == null) {
        id = R.id.fl_root_view;
        break missingId;
      }

      FrameLayout fltVideo = ViewBindings.findChildViewById(rootView, R.id.flt_video);
      if (fltVideo == null) {
        id = R.id.flt_video;
        break missingId;
      }

      GameStatusView gameStatus = ViewBindings.findChildViewById(rootView, R.id.game_status);
      if (gameStatus == null) {
        id = R.id.game_status;
        break missingId;
      }

      // Stored later as blurView; the id keeps its camel-case spelling in R.
      GlassBlurView glassBlurView = ViewBindings.findChildViewById(rootView, R.id.glassBlurView);
      if (glassBlurView == null) {
        id = R.id.glassBlurView;
        break missingId;
      }

      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_age_icon);
      if (ivAgeIcon == null) {
        id = R.id.iv_age_icon;
        break missingId;
      }

      ImageView ivAnchorInvisibilityVideoRemote = ViewBindings.findChildViewById(rootView, R.id.iv_anchor_invisibility_video_remote);
      if (ivAnchorInvisibilityVideoRemote == null) {
        id = R.id.iv_anchor_invisibility_video_remote;
        break missingId;
      }

      ImageView ivAnchorZhenren = ViewBindings.findChildViewById(rootView, R.id.iv_anchor_zhenren);
      if (ivAnchorZhenren == null) {
        id = R.id.iv_anchor_zhenren;
        break missingId;
      }

      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      ImageView ivFocus = ViewBindings.findChildViewById(rootView, R.id.iv_focus);
      if (ivFocus == null) {
        id = R.id.iv_focus;
        break missingId;
      }

      // Must be a TextImageView in the layout, matching the field type.
      TextImageView ivHangup = ViewBindings.findChildViewById(rootView, R.id.iv_hangup);
      if (ivHangup == null) {
        id = R.id.iv_hangup;
        break missingId;
      }

      ImageView ivMuteVideoLocal = ViewBindings.findChildViewById(rootView, R.id.iv_mute_video_local);
      if (ivMuteVideoLocal == null) {
        id = R.id.iv_mute_video_local;
        break missingId;
      }

      ImageView ivMuteVideoRemote = ViewBindings.findChildViewById(rootView, R.id.iv_mute_video_remote);
      if (ivMuteVideoRemote == null) {
        id = R.id.iv_mute_video_remote;
        break missingId;
      }

      ImageView ivRechargeCancel = ViewBindings.findChildViewById(rootView, R.id.iv_recharge_cancel);
      if (ivRechargeCancel == null) {
        id = R.id.iv_recharge_cancel;
        break missingId;
      }

      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, R.id.iv_vip_flag);
      if (ivVipFlag == null) {
        id = R.id.iv_vip_flag;
        break missingId;
      }

      ImageView ivVipFlagWoman = ViewBindings.findChildViewById(rootView, R.id.iv_vip_flag_woman);
      if (ivVipFlagWoman == null) {
        id = R.id.iv_vip_flag_woman;
        break missingId;
      }

      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_age_layout);
      if (llAgeLayout == null) {
        id = R.id.ll_age_layout;
        break missingId;
      }

      ConstraintLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, R.id.ll_answer_layout);
      if (llAnswerLayout == null) {
        id = R.id.ll_answer_layout;
        break missingId;
      }

      ConstraintLayout llInfoLayout = ViewBindings.findChildViewById(rootView, R.id.ll_info_layout);
      if (llInfoLayout == null) {
        id = R.id.ll_info_layout;
        break missingId;
      }

      LinearLayout llTalkingLayout = ViewBindings.findChildViewById(rootView, R.id.ll_talking_layout);
      if (llTalkingLayout == null) {
        id = R.id.ll_talking_layout;
        break missingId;
      }

      ConstraintLayout lltRechargeTip = ViewBindings.findChildViewById(rootView, R.id.llt_recharge_tip);
      if (lltRechargeTip == null) {
        id = R.id.llt_recharge_tip;
        break missingId;
      }

      // Must be the library's WTTextureView in the layout, or this assignment throws.
      WTTextureView localVideoView = ViewBindings.findChildViewById(rootView, R.id.local_video_view);
      if (localVideoView == null) {
        id = R.id.local_video_view;
        break missingId;
      }

      // Expected to be a QMUIFrameLayout from the QMUI library; any other class with this id fails
      // the cast.
      QMUIFrameLayout qmuiLocalVideoLayout = ViewBindings.findChildViewById(rootView, R.id.qmui_local_video_layout);
      if (qmuiLocalVideoLayout == null) {
        id = R.id.qmui_local_video_layout;
        break missingId;
      }

      RecyclerView rcv = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (rcv == null) {
        id = R.id.rcv;
        break missingId;
      }

      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, R.id.remote_video_view);
      if (remoteVideoView == null) {
        id = R.id.remote_video_view;
        break missingId;
      }

      CusSvgaView svgaGift = ViewBindings.findChildViewById(rootView, R.id.svga_gift);
      if (svgaGift == null) {
        id = R.id.svga_gift;
        break missingId;
      }

      TextImageView tivBeauty = ViewBindings.findChildViewById(rootView, R.id.tiv_beauty);
      if (tivBeauty == null) {
        id = R.id.tiv_beauty;
        break missingId;
      }

      // Declared as ImageView even though the sibling tiv views are TextImageView, so this lookup
      // accepts any ImageView.
      ImageView tivCameraSwitch = ViewBindings.findChildViewById(rootView, R.id.tiv_camera_switch);
      if (tivCameraSwitch == null) {
        id = R.id.tiv_camera_switch;
        break missingId;
      }

      ImageView tivGift1 = ViewBindings.findChildViewById(rootView, R.id.tiv_gift1);
      if (tivGift1 == null) {
        id = R.id.tiv_gift1;
        break missingId;
      }

      TextImageView tivMuteVideo = ViewBindings.findChildViewById(rootView, R.id.tiv_mute_video);
      if (tivMuteVideo == null) {
        id = R.id.tiv_mute_video;
        break missingId;
      }

      TextImageView tivReport = ViewBindings.findChildViewById(rootView, R.id.tiv_report);
      if (tivReport == null) {
        id = R.id.tiv_report;
        break missingId;
      }

      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (tvAge == null) {
        id = R.id.tv_age;
        break missingId;
      }

      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, R.id.tv_announcement);
      if (tvAnnouncement == null) {
        id = R.id.tv_announcement;
        break missingId;
      }

      TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_answer);
      if (tvAnswer == null) {
        id = R.id.tv_answer;
        break missingId;
      }

      TextView tvCallOutFreeTip = ViewBindings.findChildViewById(rootView, R.id.tv_call_out_free_tip);
      if (tvCallOutFreeTip == null) {
        id = R.id.tv_call_out_free_tip;
        break missingId;
      }

      // Kept as tvCallState, so code searching for tvCallTip will not find a field.
      TextView tvCallTip = ViewBindings.findChildViewById(rootView, R.id.tv_call_tip);
      if (tvCallTip == null) {
        id = R.id.tv_call_tip;
        break missingId;
      }

      TextView tvCancelCall = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_call);
      if (tvCancelCall == null) {
        id = R.id.tv_cancel_call;
        break missingId;
      }

      TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
      if (tvCity == null) {
        id = R.id.tv_city;
        break missingId;
      }

      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        id = R.id.tv_duration;
        break missingId;
      }

      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, R.id.tv_free_tip);
      if (tvFreeTip == null) {
        id = R.id.tv_free_tip;
        break missingId;
      }

      TextView tvIncome = ViewBindings.findChildViewById(rootView, R.id.tv_income);
      if (tvIncome == null) {
        id = R.id.tv_income;
        break missingId;
      }

      // Checked for presence and then dropped by the constructor; if it is removed from the
      // layout, bind throws even though no field depends on it.
      TextView tvInsufficientBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_insufficient_balance_title);
      if (tvInsufficientBalanceTitle == null) {
        id = R.id.tv_insufficient_balance_title;
        break missingId;
      }

      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, R.id.tv_max_time);
      if (tvMaxTime == null) {
        id = R.id.tv_max_time;
        break missingId;
      }

      // Kept as tvNickname rather than under its own variable name.
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvRechargeBtn = ViewBindings.findChildViewById(rootView, R.id.tv_recharge_btn);
      if (tvRechargeBtn == null) {
        id = R.id.tv_recharge_btn;
        break missingId;
      }

      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, R.id.tv_recharge_tip);
      if (tvRechargeTip == null) {
        id = R.id.tv_recharge_tip;
        break missingId;
      }

      TextView tvVideoAnswerCost = ViewBindings.findChildViewById(rootView, R.id.tv_video_answer_cost);
      if (tvVideoAnswerCost == null) {
        id = R.id.tv_video_answer_cost;
        break missingId;
      }

      // Found as a plain View and stored as ivToggleInfo, so the layout may use any view class for
      // this id.
      View viewSimplicity = ViewBindings.findChildViewById(rootView, R.id.view_simplicity);
      if (viewSimplicity == null) {
        id = R.id.view_simplicity;
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, so a swap would compile yet
      // fill the wrong fields; keep this list in step with the constructor's parameter order,
      // including the three dropped views.
      return new LiveVideoCallBinding((ConstraintLayout) rootView, civAvatar, cltInfoAssist, fbv,
          flRootView, fltVideo, gameStatus, glassBlurView, ivAgeIcon, ivAnchorInvisibilityVideoRemote,
          ivAnchorZhenren, ivBg, ivFocus, ivHangup, ivMuteVideoLocal, ivMuteVideoRemote,
          ivRechargeCancel, ivVipFlag, ivVipFlagWoman, llAgeLayout, llAnswerLayout, llInfoLayout,
          llTalkingLayout, lltRechargeTip, localVideoView, qmuiLocalVideoLayout, rcv,
          remoteVideoView, svgaGift, tivBeauty, tivCameraSwitch, tivGift1, tivMuteVideo, tivReport,
          tvAge, tvAnnouncement, tvAnswer, tvCallOutFreeTip, tvCallTip, tvCancelCall, tvCity,
          tvDuration, tvFreeTip, tvIncome, tvInsufficientBalanceTitle, tvMaxTime, tvName,
          tvRechargeBtn, tvRechargeTip, tvVideoAnswerCost, viewSimplicity);
    }
    // Reached only after a break, so id holds the first missing view's id, turned here into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
