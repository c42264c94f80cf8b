/*
 * Binds the custom_item_small_video_layout layout, rooted at a ConstraintLayout, and exposes the
 * root and the video player view. Inflation goes through inflate into bind, which requires
 * thirteen child views to exist below the root, checked in a set order, before it builds the
 * binding. The constructor receives all thirteen views, but only the player and the root are
 * stored in fields.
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
import com.bririlor.service.utils.player.GSYEmptyControlVideo;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomItemSmallVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view held in a field: the GSYEmptyControlVideo found under
   * item_gsy_video_player.
   */
  @NonNull
  public final GSYEmptyControlVideo gsyVideoPlayer;

  /**
   * Parameters follow bind's lookup order, and some names differ from their ids; for example,
   * llVideoLayout receives the view found under item_ll_call_video_layout.
   */
  public CustomItemSmallVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull GSYEmptyControlVideo gsyVideoPlayer,
      @NonNull ImageView ivVideoPause, @NonNull LottieAnimationView lavLikeIcon,
      @NonNull LinearLayout llVideoLayout, @NonNull LinearLayout llChatLayout,
      @NonNull LinearLayout llControlLayout, @NonNull LinearLayout llUserInfoLayout,
      @NonNull TextImageView tiCallVideoLayout, @NonNull TextImageView tiChatLayout,
      @NonNull TextImageView tiCityLayout, @NonNull TextView tvFollow,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.gsyVideoPlayer = gsyVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemSmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemSmallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_item_small_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemSmallVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every id in this block carries the item_ prefix, while the locals and constructor parameters
    // drop it.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.item_gsy_video_player;
      // A view under item_gsy_video_player that is not a GSYEmptyControlVideo fails the cast at
      // this assignment instead of taking the break.
      GSYEmptyControlVideo gsyVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      id = R.id.item_iv_video_pause;
      ImageView ivVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPause == null) {
        break missingId;
      }

      // The like icon must be a LottieAnimationView, and the three item_ti views below must be
      // TextImageViews, or their assignments throw ClassCastException.
      id = R.id.item_lav_like_icon;
      LottieAnimationView lavLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavLikeIcon == null) {
        break missingId;
      }

      // The id names a call-video layout, but the local and the constructor parameter are called
      // llVideoLayout.
      id = R.id.item_ll_call_video_layout;
      LinearLayout llVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_chat_layout;
      LinearLayout llChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChatLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_control_layout;
      LinearLayout llControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (llControlLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_user_info_layout;
      LinearLayout llUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_ti_call_video_layout;
      TextImageView tiCallVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiCallVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_ti_chat_layout;
      TextImageView tiChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiChatLayout == null) {
        break missingId;
      }

      id = R.id.item_ti_city_layout;
      TextImageView tiCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiCityLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.item_tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // for any other root type.
      return new CustomItemSmallVideoLayoutBinding((ConstraintLayout) rootView, civAvatar,
          gsyVideoPlayer, ivVideoPause, lavLikeIcon, llVideoLayout, llChatLayout, llControlLayout,
          llUserInfoLayout, tiCallVideoLayout, tiChatLayout, tiCityLayout, tvFollow, tvLikeCount);
    }
    // id still holds the first missing view in lookup order. For example, the message names
    // "com.bririlor.user:id/item_civ_avatar" if the avatar is missing, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
