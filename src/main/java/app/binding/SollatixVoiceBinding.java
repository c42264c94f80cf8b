/*
 * Gives typed access to the views of the activity_sollatix_voice layout, which holds a record
 * button, Lottie animations and duration labels. The static inflate builds the tree from the
 * layout and delegates to bind. bind looks up each required child view in a fixed order and stops
 * at the first null, throwing NullPointerException with that resource name. When all are found,
 * the constructor receives every view and keeps only the ones given fields, so the title bar and
 * both record hint labels are checked but cannot be reached afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * Binds R.layout.activity_sollatix_voice. bind requires eleven child views, but only eight of them
 * are kept as fields.
 */
public final class SollatixVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view under R.id.iv_play_finish_icon.
   */
  @NonNull
  public final ImageView playFinishIcon;

  /**
   * Holds the view under R.id.iv_record_btn.
   */
  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final LottieAnimationView lavRecordAnim;

  /**
   * Holds the animation under R.id.lav_voice_finish.
   */
  @NonNull
  public final LottieAnimationView voiceFinishAnimation;

  @NonNull
  public final LinearLayout llVoiceFinishLayout;

  /**
   * TextImageView is a custom view type; bind fails with ClassCastException if the view under
   * ti_reset_record is of another class.
   */
  @NonNull
  public final TextImageView tiResetRecord;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Holds the view under R.id.tv_voice_finish_duration.
   */
  @NonNull
  public final TextView voiceFinishDuration;

  public SollatixVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivPlayFinishIcon,
      @NonNull ImageView ivRecordBtn, @NonNull LottieAnimationView lavRecordAnim,
      @NonNull LottieAnimationView lavVoiceFinish, @NonNull LinearLayout llVoiceFinishLayout,
      @NonNull TextImageView tiResetRecord, @NonNull TextView tvRecordHint,
      @NonNull TextView tvRecordHintDuration, @NonNull TextView tvVoiceDuration,
      @NonNull TextView tvVoiceFinishDuration) {
    // appTitleBarLayout, tvRecordHint and tvRecordHintDuration are accepted but not stored, so no
    // field refers to them once the constructor returns.
    this.rootView = rootView;
    this.playFinishIcon = ivPlayFinishIcon;
    this.recordButton = ivRecordBtn;
    this.lavRecordAnim = lavRecordAnim;
    this.voiceFinishAnimation = lavVoiceFinish;
    this.llVoiceFinishLayout = llVoiceFinishLayout;
    this.tiResetRecord = tiResetRecord;
    this.tvVoiceDuration = tvVoiceDuration;
    this.voiceFinishDuration = tvVoiceFinishDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SollatixVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no container layout params and no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SollatixVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the check below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_sollatix_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SollatixVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The title bar is checked first, so a layout missing it and other views reports
      // app_title_bar_layout.
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_play_finish_icon;
      ImageView ivPlayFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFinishIcon == null) {
        break missingId;
      }

      id = R.id.iv_record_btn;
      ImageView ivRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBtn == null) {
        break missingId;
      }

      id = R.id.lav_record_anim;
      LottieAnimationView lavRecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavRecordAnim == null) {
        break missingId;
      }

      id = R.id.lav_voice_finish;
      LottieAnimationView lavVoiceFinish = ViewBindings.findChildViewById(rootView, id);
      if (lavVoiceFinish == null) {
        break missingId;
      }

      id = R.id.ll_voice_finish_layout;
      LinearLayout llVoiceFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceFinishLayout == null) {
        break missingId;
      }

      id = R.id.ti_reset_record;
      TextImageView tiResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tiResetRecord == null) {
        break missingId;
      }

      // Both hint labels must exist in the layout even though the binding does not keep them;
      // removing either makes bind throw.
      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_record_hint_duration;
      TextView tvRecordHintDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHintDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_finish_duration;
      TextView tvVoiceFinishDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceFinishDuration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException only after all eleven lookups succeed.
      return new SollatixVoiceBinding((ConstraintLayout) rootView, appTitleBarLayout, ivPlayFinishIcon,
          ivRecordBtn, lavRecordAnim, lavVoiceFinish, llVoiceFinishLayout, tiResetRecord,
          tvRecordHint, tvRecordHintDuration, tvVoiceDuration, tvVoiceFinishDuration);
    }
    // The id left over from the failed lookup gives the resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
