/*
 * Binds the youth mode password layout and exposes its root, the segmented code input and three
 * text views. inflate creates the layout and hands it to bind, which checks six descendants in a
 * fixed order and throws with the first missing view's resource name. The constructor runs only
 * after all six are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * View binding for the `activity_setting_youth_mode_password` layout.
 */
public final class YouthModePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A SeparatedEditText found under id et_code; the lookup's assignment throws ClassCastException
   * if that id holds another view type.
   */
  @NonNull
  public final SeparatedEditText codeEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView resetText;

  /**
   * Final and set once, like every field here, so the binding keeps pointing at the same views for
   * its whole life.
   */
  @NonNull
  public final TextView titleSubText;

  public YouthModePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull SeparatedEditText etCode,
      @NonNull LinearLayout llVerificationCodeLayout, @NonNull TextView tvHint,
      @NonNull TextView tvReset, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.codeEdit = etCode;
    this.hintText = tvHint;
    this.resetText = tvReset;
    this.titleSubText = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root for bind, while parent still supplies
    // LayoutParams; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_youth_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModePasswordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Order matters for the report: with et_code and tv_reset both absent the message names
    // et_code, which is checked second, after the title bar.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      SeparatedEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_code_layout;
      LinearLayout llVerificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new YouthModePasswordBinding((ConstraintLayout) rootView, appTitleBarLayout, etCode,
          llVerificationCodeLayout, tvHint, tvReset, tvTitleSub);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
