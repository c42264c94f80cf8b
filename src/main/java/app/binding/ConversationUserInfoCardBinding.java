/*
 * Connects the item_conversation_user_info_card layout to code: a circle avatar, a VIP avatar
 * frame image, two linear layouts, an album RecyclerView, two text views and a plain view. inflate
 * creates the views and passes the root to bind. bind finds all eight children by id in a fixed
 * order and builds the binding only when every one of them exists. The fields are final, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.user.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the `item_conversation_user_info_card` layout.
 */
public final class ConversationUserInfoCardBinding implements ViewBinding {
  /**
   * Root of the card; bind requires the inflated root to be a ConstraintLayout because it casts
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final LinearLayout llHobby;

  @NonNull
  public final LinearLayout llImgEmptyLayout;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView tvHobbyTitle;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed only as View, so any view class placed under v_top_click in the layout passes the
   * lookup.
   */
  @NonNull
  public final View vTopClick;

  public ConversationUserInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivVipAvatarFrame,
      @NonNull LinearLayout llHobby, @NonNull LinearLayout llImgEmptyLayout,
      @NonNull RecyclerView rcvAlbum, @NonNull TextView tvHobbyTitle, @NonNull TextView tvInfo,
      @NonNull View vTopClick) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.llHobby = llHobby;
    this.llImgEmptyLayout = llImgEmptyLayout;
    this.rcvAlbum = rcvAlbum;
    this.tvHobbyTitle = tvHobbyTitle;
    this.tvInfo = tvInfo;
    this.vTopClick = vTopClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationUserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when the flag asks, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationUserInfoCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in field order; e.g. if both ll_hobby and tv_info are absent, the error names
    // ll_hobby, because it is checked third and stops the search.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ll_hobby;
      LinearLayout llHobby = ViewBindings.findChildViewById(rootView, id);
      if (llHobby == null) {
        break missingId;
      }

      id = R.id.ll_img_empty_layout;
      LinearLayout llImgEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImgEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_hobby_title;
      TextView tvHobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_top_click;
      View vTopClick = ViewBindings.findChildViewById(rootView, id);
      if (vTopClick == null) {
        break missingId;
      }

      return new ConversationUserInfoCardBinding((ConstraintLayout) rootView, civAvatar,
          ivVipAvatarFrame, llHobby, llImgEmptyLayout, rcvAlbum, tvHobbyTitle, tvInfo, vTopClick);
    }
    // getResourceName gives the package-qualified name of the id, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
