/*
 * Binds a tag dialog layout rooted in a LinearLayout. inflate builds it from
 * dialog_personal_tag_layout, and bind requires, by id, a flexbox tag container, a nested scroll
 * view, cancel and confirm texts, and a title. The scroll view is only checked for presence, while
 * the other four views become fields. A missing id raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.user.R;

public final class DialogPersonalTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the FlexboxLayout found under fbl_tag_layout.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the view with id tv_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match bind. tvCancel, tvConfirm and tvTitle are all TextView, so a swap
   * compiles but sends the views to the wrong fields.
   */
  public DialogPersonalTagBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblTagLayout, @NonNull NestedScrollView nsv,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagLayout = fblTagLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, not by the inflater.
    View root = inflater.inflate(R.layout.dialog_personal_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalTagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // If nsv and tv_cancel were both absent, the error would name nsv because it is looked up
    // first.
    missingId: {
      id = R.id.fbl_tag_layout;
      FlexboxLayout fblTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblTagLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new DialogPersonalTagBinding((LinearLayout) rootView, fblTagLayout, nsv, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
