/*
 * Binds the dialog_main_tip layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up six child views by ID in a fixed order and throws on the
 * first one that is absent. Only the root, the accept text and the check image are kept as fields;
 * the other looked-up views must exist but are dropped once the binding is built.
 */
package binding;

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

import com.xiaosuiyue.glive.R;

public final class DialogMainTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView acceptText;

  /**
   * Every argument must be non-null, but only rootLayout, ivAccept and ivCheck are stored. clTip,
   * ivMainTip, ivMainTipText and rl are received only because bind has already proved they exist.
   */
  public DialogMainTipBinding(@NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout clTip,
      @NonNull TextView ivAccept, @NonNull ImageView ivCheck, @NonNull ImageView ivMainTip,
      @NonNull TextView ivMainTipText, @NonNull RelativeLayout rl) {
    this.rootLayout = rootLayout;
    this.acceptText = ivAccept;
    this.checkImage = ivCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMainTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate with attach set to false, so the root gets layout params from the
    // parent without being added twice. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_main_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainTipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block reports exactly
    // the view that was missing. For example, if cl_tip is found but iv_accept is not, the
    // exception names iv_accept and the later IDs are never searched.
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // The inflated root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogMainTipBinding((RelativeLayout) rootView, clTip, ivAccept, ivCheck, ivMainTip,
          ivMainTipText, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
