/*
 * Turns the dialog_see_wx layout into typed references: a ConstraintLayout root holding three
 * required TextViews found by tv_call, tv_call_time and tv_wx. inflate builds the tree and passes
 * its root to bind, which stores all three or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSeeWxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found by tv_call; the constructor passes it in as call.
   */
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView wx;

  /**
   * All three arguments are TextViews, so only the argument order links each to its id: call, then
   * callTime, then wx.
   */
  public DialogSeeWxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView call,
      @NonNull TextView callTime, @NonNull TextView wx) {
    this.rootView = rootView;
    this.tvCall = call;
    this.callTime = callTime;
    this.wx = wx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeeWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeeWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own ConstraintLayout for the cast in
    // bind.
    View root = inflater.inflate(R.layout.dialog_see_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeeWxBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      return new DialogSeeWxBinding((ConstraintLayout) rootView, call, callTime, wx);
    }
    // If tv_call_time is absent, id equals R.id.tv_call_time and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
