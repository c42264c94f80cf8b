/*
 * Holds typed references to every required view of the live_activity_video_preview screen. inflate
 * expands the layout and passes its root to bind. bind looks up twenty child ids one after another
 * and stops at the first that is absent. When all are found, they go to a constructor that copies
 * most of them into final public fields. The root is a ConstraintLayout, which getRoot returns. No
 * field ever changes after construction.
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

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.live.R;
import com.bririlor.service.view.TextImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the live_activity_video_preview layout. */
public final class LiveVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout fltVideo;

  /**
   * Filled from the view with id iv_age_icon.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivAnchorZhenren;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final LinearLayout llAgeLayout;

  /**
   * Despite its ll prefix this is declared as a ConstraintLayout, and bind fetches
   * ll_answer_layout with that type.
   */
  @NonNull
  public final ConstraintLayout llAnswerLayout;

  /**
   * TextImageView comes from the project's service view package; bind requires it under id
   * tiv_report.
   */
  @NonNull
  public final TextImageView tivReport;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallTip;

  /** The same view as tvCallTip. */
  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoAnswerCost;

  /**
   * Arguments follow bind's lookup order. The constructor does no null checks, so callers outside
   * bind must pass non-null views themselves.
   */
  public LiveVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull FitStatusBarView fbv, @NonNull FrameLayout fltVideo, @NonNull ImageView ivAgeIcon,
      @NonNull ImageView ivAnchorZhenren, @NonNull ImageView ivBg, @NonNull ImageView ivFocus,
      @NonNull ImageView ivHangup, @NonNull LinearLayout llAgeLayout,
      @NonNull ConstraintLayout llAnswerLayout, @NonNull ConstraintLayout llInfoLayout,
      @NonNull TextImageView tivReport, @NonNull TextView tvAge, @NonNull TextView tvAnswer,
      @NonNull TextView tvCallTip, @NonNull TextView tvCancelCall, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvVideoAnswerCost) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.fltVideo = fltVideo;
    // The age-icon view is published under the field name ivGender.
    this.ivGender = ivAgeIcon;
    this.ivAnchorZhenren = ivAnchorZhenren;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivHangup = ivHangup;
    this.llAgeLayout = llAgeLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.tivReport = tivReport;
    this.tvAge = tvAge;
    this.tvAnswer = tvAnswer;
    // tvCallTip and tvInviteTip end up referring to one object, so a change through either field
    // shows in both.
    this.tvCallTip = tvCallTip;
    this.tvInviteTip = tvCallTip;
    this.tvCancelCall = tvCancelCall;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvVideoAnswerCost = tvVideoAnswerCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand when requested, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that on failure the error can name the first missing view.
    int id;
    // Every lookup that yields null breaks out of this labelled block, skipping the constructor.
    missingId: {
      // Lookups run in a fixed order. If both civ_avatar and fbv are absent, only civ_avatar is
      // reported, since the search stops at the first failure.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fbv;
      // FitStatusBarView comes from the common view package and must be present for bind to
      // succeed.
      FitStatusBarView fbv = ViewBindings.findChildViewById(rootView, id);
      if (fbv == null) {
        break missingId;
      }

      id = R.id.flt_video;
      FrameLayout fltVideo = ViewBindings.findChildViewById(rootView, id);
      if (fltVideo == null) {
        break missingId;
      }

      id = R.id.iv_age_icon;
      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeIcon == null) {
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

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_answer_layout;
      // The lookup's type comes from the variable it is assigned to. A view with this id but of a
      // class other than ConstraintLayout fails here with ClassCastException instead of being
      // reported as missing.
      ConstraintLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      ConstraintLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.tiv_report;
      TextImageView tivReport = ViewBindings.findChildViewById(rootView, id);
      if (tivReport == null) {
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

      // A single tv_call_tip view is found here, which the constructor stores in two fields.
      id = R.id.tv_call_tip;
      TextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_video_answer_cost is the last check; reaching the return means all twenty views were
      // found.
      id = R.id.tv_video_answer_cost;
      TextView tvVideoAnswerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAnswerCost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the type getRoot returns.
      return new LiveVideoPreviewBinding((ConstraintLayout) rootView, civAvatar, fbv, fltVideo,
          ivAgeIcon, ivAnchorZhenren, ivBg, ivFocus, ivHangup, llAgeLayout, llAnswerLayout,
          llInfoLayout, tivReport, tvAge, tvAnswer, tvCallTip, tvCancelCall, tvCity, tvName,
          tvVideoAnswerCost);
    }
    // The id left in id is turned into its resource name, so the exception names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
