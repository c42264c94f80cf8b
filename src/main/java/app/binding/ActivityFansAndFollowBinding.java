/*
 * Inflates or wraps the activity_fans_and_follow layout and hands out typed references to its back
 * button, indicator and ViewPager2. inflate builds the view tree and then calls bind, which looks
 * up each child by id once. After that, callers use the public fields instead of searching the
 * tree again. A missing child stops binding with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bririlor.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for the `activity_fans_and_follow` layout.
 */
public final class ActivityFansAndFollowBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * the layout must start with one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityFansAndFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.magicIndicator = magicIndicator;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; addView attaches
    // only when asked, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans_and_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansAndFollowBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityFansAndFollowBinding((ConstraintLayout) rootView, backButton,
          magicIndicator, vp2);
    }
    // Turns the numeric id into its package-qualified resource name for the error message, e.g.
    // the name of vp_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
