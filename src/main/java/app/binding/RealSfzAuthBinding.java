/*
 * Binds the activity_real_sfz_auth layout under a ConstraintLayout root and exposes the tv_auth
 * text and three image views as public fields. inflate produces the view tree and calls bind,
 * which requires eight children in order. These are the title bar, three images, two tip texts,
 * tv_auth and tv_content, and only when all are present does bind call the constructor.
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
 * @noinspection all
 */
public final class RealSfzAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final ImageView ivZSfz;

  @NonNull
  public final ImageView ivFSfz;

  @NonNull
  public final ImageView ivScsfz;

  /**
   * Image parameters arrive in the order iv_f_sfz, iv_scsfz, iv_z_sfz, matching bind. All three
   * are ImageViews, so swapping two of them in either place compiles but crosses the fields.
   */
  public RealSfzAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView frontIdImage,
      @NonNull ImageView handheldIdImage, @NonNull ImageView backIdImage,
      @NonNull TextView tipContent, @NonNull TextView tipTitle, @NonNull TextView authButton,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.tvAuth = authButton;
    // The view from iv_z_sfz reaches ivZSfz through the parameter backIdImage, and iv_f_sfz
    // reaches ivFSfz through frontIdImage, so each field carries the view whose id is spelled like
    // it.
    this.ivZSfz = backIdImage;
    this.ivFSfz = frontIdImage;
    // ivScsfz holds the iv_scsfz view, received as handheldIdImage.
    this.ivScsfz = handheldIdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealSfzAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealSfzAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the root itself is what reaches bind.
    View root = inflater.inflate(R.layout.activity_real_sfz_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealSfzAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_f_sfz;
      ImageView frontIdImage = ViewBindings.findChildViewById(rootView, id);
      if (frontIdImage == null) {
        break missingId;
      }

      id = R.id.iv_scsfz;
      ImageView handheldIdImage = ViewBindings.findChildViewById(rootView, id);
      if (handheldIdImage == null) {
        break missingId;
      }

      id = R.id.iv_z_sfz;
      ImageView backIdImage = ViewBindings.findChildViewById(rootView, id);
      if (backIdImage == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // tv_auth becomes tvAuth through the authButton parameter; tv_content is checked after it,
      // so a layout missing both reports tv_auth.
      id = R.id.tv_auth;
      TextView authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new RealSfzAuthBinding((ConstraintLayout) rootView, appTitleBarLayout, frontIdImage,
          handheldIdImage, backIdImage, tipContent, tipTitle, authButton, content);
    }
    // The name is read from rootView's resources for the id that stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
