/*
 * Turns the live_dialog_video_artist layout into typed view references. inflate expands the layout
 * and passes its root to bind. bind checks six child ids in a fixed order and builds the binding
 * only when every one is found. The first absent id ends the search and is reported by name in a
 * NullPointerException.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the live_dialog_video_artist layout. */
public final class LiveDialogVideoArtistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClickNoRemind;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters follow bind's lookup order. The constructor itself checks nothing, so any caller
   * other than bind must supply non-null views.
   */
  public LiveDialogVideoArtistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClickNoRemind, @NonNull LinearLayout llBottomLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClickNoRemind = ivClickNoRemind;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    // The view with id tv_price is exposed under the name tvContent.
    this.tvContent = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogVideoArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogVideoArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and, if asked, added to parent afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_video_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogVideoArtistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one the error message names if the
    // block is left early.
    int id;
    // Any null lookup breaks out of this block, so the return below is reached only when all six
    // views exist.
    missingId: {
      id = R.id.iv_click_no_remind;
      ImageView ivClickNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivClickNoRemind == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // Both tv_cancel and tv_confirm must be present, checked in that order after the bottom
      // layout.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_title is the last required view; if it is the only missing one, the error names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type getRoot returns.
      return new LiveDialogVideoArtistBinding((LinearLayout) rootView, ivClickNoRemind,
          llBottomLayout, tvCancel, tvConfirm, tvPrice, tvTitle);
    }
    // The error path resolves the numeric id to its resource name, so the message names the view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
