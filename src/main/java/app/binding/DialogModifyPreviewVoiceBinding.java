/*
 * Inflates or wraps the dialog_modify_preview_voice layout and exposes typed references to its
 * cancel and confirm texts, its duration text and its voice-state icon and row. Both inflate
 * overloads end in bind, which looks up each required child by id and only then builds the object,
 * so a constructed binding always holds non-null views. A missing child, or a root that is not a
 * LinearLayout, stops construction with an exception instead of producing a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

/**
 * @noinspection all
 */
public final class DialogModifyPreviewVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView voiceStateIcon;

  @NonNull
  public final LinearLayout llVoiceStateLayout;

  public DialogModifyPreviewVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceStateIcon, @NonNull LinearLayout voiceStateLayout,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView durationText, @NonNull TextView title) {
    this.rootView = rootView;
    this.voiceStateIcon = voiceStateIcon;
    this.llVoiceStateLayout = voiceStateLayout;
    this.tvCancel = cancelButton;
    this.tvConfirm = confirmButton;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its layout_ attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // rather than parent; a given parent still supplies the layout params. The attach happens by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modify_preview_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPreviewVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_voice_state;
      ImageView voiceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_voice_state_layout;
      LinearLayout voiceStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // tv_title is required like the others, so a layout without it makes bind throw.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is another type, and it
      // runs only after every child was found.
      return new DialogModifyPreviewVoiceBinding((LinearLayout) rootView, voiceStateIcon,
          voiceStateLayout, cancelButton, confirmButton, durationText, title);
    }
    // Example: if both tv_cancel and tv_title are absent, id still holds R.id.tv_cancel because
    // the first failed check leaves the block, so the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
