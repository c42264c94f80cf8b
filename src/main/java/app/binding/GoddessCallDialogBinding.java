/*
 * Holds typed views of the dialog_goddess_call layout: the call_button and cancel_button text
 * views and a RecyclerView. bind finds them by id under the given root and builds the binding;
 * inflate creates the layout first and then calls bind. If any of the three is absent, no binding
 * is made, and an exception names the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.user.R;

/**
 * View binding for the `dialog_goddess_call` layout.
 */
public final class GoddessCallDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the dialog; it must be the root type, because bind casts to
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  public GoddessCallDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callButton,
      @NonNull TextView cancelButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoddessCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoddessCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for its layout params but leaves adding to the check below; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goddess_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoddessCallDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_button;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded.
      return new GoddessCallDialogBinding((ConstraintLayout) rootView, callButton, cancelButton,
          recyclerView);
    }
    // The id of the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
