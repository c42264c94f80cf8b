/*
 * Binds the second invite dialog layout, which has a RelativeLayout root. bind looks up five
 * descendants: a tip ConstraintLayout, an image, two text views and an inner RelativeLayout. It
 * builds the object only when all five are found. The binding keeps just the root and ivAccept as
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class InviteLv2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ivAccept;

  public InviteLv2Binding(@NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout clTip, @NonNull TextView ivAccept, @NonNull ImageView ivMainTip,
      @NonNull TextView ivMainTipText, @NonNull RelativeLayout rl) {
    this.rootView = relativeLayout;
    this.ivAccept = ivAccept;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteLv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; the root is attached separately so
    // the returned view is the dialog root itself.
    View root = inflater.inflate(R.layout.dialog_invite_lv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteLv2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      TextView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_main_tip;
      ImageView ivMainTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTip == null) {
        break missingId;
      }

      id = R.id.iv_main_tip_text;
      TextView ivMainTipText = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTipText == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even after every child lookup has succeeded.
      return new InviteLv2Binding((RelativeLayout) rootView, clTip, ivAccept, ivMainTip,
          ivMainTipText, rl);
    }
    // getResourceName turns the failing id into its full name, so a missing iv_main_tip yields a
    // message ending in id/iv_main_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
