/*
 * Wraps the activity_sollatix_setting layout. inflate creates it and passes the root to bind,
 * which finds the title bar and the RecyclerView with id rcv before wrapping the ConstraintLayout
 * root. The RecyclerView is exposed as list, the only child field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the sollatix settings screen views; the title bar is required but not stored.
 */
public final class ActivitySollatixSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the view with id rcv; the field and the id have different names, so look under both
   * when changing the layout.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * rcv is stored as list. titleBar only has to be non-null.
   */
  public ActivitySollatixSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.list = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySollatixSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySollatixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast in bind needs activity_sollatix_setting to have a ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_sollatix_setting, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySollatixSettingBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      // The lookup searches the views below rootView, not rootView itself. A view with id rcv that
      // is not a RecyclerView throws ClassCastException at this assignment.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new ActivitySollatixSettingBinding((ConstraintLayout) rootView, appTitleBarLayout, rcv);
    }
    // If rcv is absent, id stays R.id.rcv and the message ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
