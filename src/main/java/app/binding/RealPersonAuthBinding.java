/*
 * Binds the real-person verification screen, whose ConstraintLayout root holds a title bar, an
 * example image, an auth text view and two example text views. bind requires all five before
 * creating the object. The object keeps only the root and tvAuth as fields; the remaining views
 * are checked for presence alone.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class RealPersonAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuth;

  public RealPersonAuthBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView ivIconExample, @NonNull TextView tvAuth,
      @NonNull TextView tvExampleHint, @NonNull TextView tvExampleTitle) {
    this.rootView = constraintLayout;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if supplied, shapes layout parameters only; attaching is a separate step so the
    // returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_real_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealPersonAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block before the return; id then names that lookup, so an
    // absent iv_icon_example gives a message ending in id/iv_icon_example even if later views are
    // also missing.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_example;
      ImageView ivIconExample = ViewBindings.findChildViewById(rootView, id);
      if (ivIconExample == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_example_hint;
      TextView tvExampleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleHint == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      return new RealPersonAuthBinding((ConstraintLayout) rootView, appTitleBarLayout,
          ivIconExample, tvAuth, tvExampleHint, tvExampleTitle);
    }
    // The message is built from the resource name, and the thrown NullPointerException carries it
    // to whichever caller invoked inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
