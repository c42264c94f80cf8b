/*
 * Binds the main_activity_splash layout to typed view references. inflate creates the tree and
 * passes its root to bind, which requires one child view, v_debug, and exposes it as debugView
 * beside the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaosuiyue.glive.R;

public final class MainActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View debugView;

  /**
   * root receives the same object as rootLayout when built through bind, and it is not stored.
   */
  public MainActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout root, @NonNull View vDebug) {
    this.rootLayout = rootLayout;
    this.debugView = vDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySplashBinding bind(@NonNull View rootView) {
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException before
    // v_debug is searched.
    ConstraintLayout root = (ConstraintLayout) rootView;
    View vDebug = ViewBindings.findChildViewById(rootView, R.id.v_debug);
    if (vDebug == null) {
      // With a single required view, its ID is used directly for the message instead of being
      // tracked in a variable.
      String missingId = rootView.getResources().getResourceName(R.id.v_debug);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MainActivitySplashBinding((ConstraintLayout) rootView, root, vDebug);
  }
}
