/*
 * Holds typed references to the two views of the live_activity_beauty_preview layout. inflate
 * builds the layout and passes its root to bind. bind finds iv_beauty and then local_video_view
 * under that root and throws a NullPointerException naming the first one that is missing.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.live.R;

/**
 * View binding for the `live_activity_beauty_preview` layout.
 */
public final class LiveActivityBeautyPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final TextureView localVideoView;

  public LiveActivityBeautyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBeauty, @NonNull TextureView localVideoView) {
    this.rootView = rootView;
    this.ivBeauty = ivBeauty;
    this.localVideoView = localVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_activity_beauty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBeautyPreviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_beauty;
      // Searches below rootView, not rootView itself. A view with this id but of another class
      // throws ClassCastException on assignment rather than being reported as missing.
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      // The view under this id must be a TextureView; a SurfaceView or another class fails the
      // assignment.
      TextureView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root must be one.
      return new LiveActivityBeautyPreviewBinding((ConstraintLayout) rootView, ivBeauty,
          localVideoView);
    }
    // id holds whichever lookup broke out. If both views are missing, only iv_beauty is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
