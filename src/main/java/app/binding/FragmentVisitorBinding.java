/*
 * Binds the visitor fragment layout, whose root is a FrameLayout. bind finds flt_rootX, iv_bg, rcv
 * and srl by id and stores all four plus the root. If any is missing, it throws with the first
 * missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout child with id flt_rootX. It is distinct from rootView because the lookup
   * searches only below the root.
   */
  @NonNull
  public final FrameLayout fltRootX;

  /**
   * Comes from id iv_bg.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  public FragmentVisitorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fltRootX,
      @NonNull ImageView ivBg, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.fltRootX = fltRootX;
    this.backgroundImage = ivBg;
    this.recyclerView = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, because attach is false. A later addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in this order. If rcv and srl are both absent, id holds R.id.rcv when the block
    // exits.
    missingId: {
      id = R.id.flt_rootX;
      FrameLayout fltRootX = ViewBindings.findChildViewById(rootView, id);
      if (fltRootX == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a FrameLayout.
      return new FragmentVisitorBinding((FrameLayout) rootView, fltRootX, ivBg, rcv, srl);
    }
    // Converts the id that ended the lookups into its "package:id/name" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
