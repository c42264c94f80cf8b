/*
 * Binds the youth mode settings layout and exposes its root, status icon, current status text and
 * setting text. inflate builds the layout and passes it to bind, which checks five descendants in
 * order and throws naming the first missing id; only then is the constructor called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * View binding for the `activity_setting_youth_mode` layout.
 */
public final class YouthModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of these three fields is a descendant found by bind and assigned once in the constructor.
   */
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView currentStatusText;

  @NonNull
  public final TextView settingText;

  public YouthModeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView statusImage, @NonNull TextView currentStatusText,
      @NonNull TextView settingText, @NonNull TextView youthExplainText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.currentStatusText = currentStatusText;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root; attaching happens below when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting_youth_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break carries the missing id out of the block; with
    // tv_setting and tv_youth_explain both absent, tv_setting is reported.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_youth_explain;
      TextView tvYouthExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvYouthExplain == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new YouthModeBinding((ConstraintLayout) rootView, appTitleBarLayout, ivStatus,
          tvCurrentStatus, tvSetting, tvYouthExplain);
    }
    // The id's resource name completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
