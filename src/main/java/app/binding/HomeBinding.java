/*
 * Wraps the home layout: a RecyclerView, a SmartRefreshLayout and a plain touch_area view under a
 * ConstraintLayout. inflate produces the view tree and hands it to bind. bind looks the three
 * children up by id and either returns a full binding or throws an exception naming the missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririlor.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the `home` layout.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Declared as plain View, so only its presence under the id is checked, not its class.
   */
  @NonNull
  public final View touchArea;

  public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srl, @NonNull View touchArea) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params; the view is attached below only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.touch_area;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      return new HomeBinding((ConstraintLayout) rootView, recyclerView, srl, touchArea);
    }
    // id still holds the first lookup that failed, e.g. srl when recycler_view was found but srl
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
