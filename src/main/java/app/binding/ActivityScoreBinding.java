/*
 * Turns the activity_score layout into view references. bind requires the title bar, llt_root and
 * rcv under a ConstraintLayout root, and the inflate overloads create that layout and route its
 * root through bind. Only the root and llt_root survive as fields; the title bar and the
 * ScrollView found by rcv are checked and then discarded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child kept, so code that needs the ScrollView has to find it again from rootView.
   */
  @NonNull
  public final LinearLayout lltRoot;

  public ActivityScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull LinearLayout lltRoot, @NonNull ScrollView rcv) {
    this.rootView = rootView;
    this.lltRoot = lltRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's root view, so the cast in bind
    // applies to it and not to parent.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.llt_root;
      LinearLayout lltRoot = ViewBindings.findChildViewById(rootView, id);
      if (lltRoot == null) {
        break missingId;
      }

      id = R.id.rcv;
      // rcv must be a ScrollView in this layout; another view class with this id throws
      // ClassCastException at this assignment instead of returning null.
      ScrollView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The cast requires activity_score's root element to be a ConstraintLayout.
      return new ActivityScoreBinding((ConstraintLayout) rootView, appTitleBarLayout, lltRoot, rcv);
    }
    // For example, if llt_root is absent, id still equals R.id.llt_root, and that entry's full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
