/*
 * Binds the dialog_simple_list_layout views: a LinearLayout root with a RecyclerView, a cancel
 * TextView and a plain View named v_line. Either inflate overload creates the tree and passes its
 * root to bind. bind casts the root first and then requires the three children in order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogSimpleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vLine;

  public DialogSimpleListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rcv, @NonNull TextView tvCancel, @NonNull View vLine) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleListBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Unlike the other binds, this cast runs before any check, so a root that is not a
      // LinearLayout throws ClassCastException even if every child is present.
      LinearLayout llRoot = (LinearLayout) rootView;

      // rcv is checked first, so it is the view named when it and later views are all missing.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // llRoot fills both the rootView and llRoot parameters, so getRoot returns the cast root.
      return new DialogSimpleListBinding(llRoot, llRoot, rcv, tvCancel, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing v_line, id holds R.id.v_line and the message ends with its package:id/v_line
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
