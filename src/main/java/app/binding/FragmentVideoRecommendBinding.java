/*
 * Binds the video-recommend fragment layout. bind finds fsbv, srl, ti_view_report and vp2 by id in
 * that order. On success it returns a binding that keeps the last three and the ConstraintLayout
 * root; if any is missing, it throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

public final class FragmentVideoRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The SmartRefreshLayout found by id srl; the constructor receives it as refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextImageView tiViewReport;

  /**
   * The ViewPager2 found by id vp2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextImageView tiViewReport, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.srl = refreshLayout;
    this.tiViewReport = tiViewReport;
    this.viewPager = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the root. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.srl;
      // The generic result is cast to SmartRefreshLayout here, so a differently typed srl element
      // throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ti_view_report;
      TextImageView tiViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tiViewReport == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentVideoRecommendBinding((ConstraintLayout) rootView, fsbv, refreshLayout,
          tiViewReport, vp2);
    }
    // Reached only when a lookup broke out. It names the id of that lookup, for example one ending
    // in id/ti_view_report if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
