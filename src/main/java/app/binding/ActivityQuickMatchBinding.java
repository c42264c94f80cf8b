/*
 * Binds the quick-match layout. inflate creates the view tree and hands it to bind, which resolves
 * eight children by id and stops at the first one absent. On success it builds a binding that
 * keeps six of them and the root. app_title_bar_layout and fsbv must exist but are not kept in
 * fields. Several lookups use project view types and Lottie's view, so each layout element must be
 * of that exact type or a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.common.view.manager.RecyclerCoverFlow;
import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityQuickMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Lottie animation view with id lav.
   */
  @NonNull
  public final LottieAnimationView lav;

  /**
   * rcv1 and rcv2 are two separate RecyclerCoverFlow views, found by rcv_1 and rcv_2.
   */
  @NonNull
  public final RecyclerCoverFlow rcv1;

  @NonNull
  public final RecyclerCoverFlow rcv2;

  /**
   * loopTipText is tv_loop_tip and priceText is tv_price, both CustomMarqueTextView.
   * matchCountText is tv_match_count, a plain TextView.
   */
  @NonNull
  public final CustomMarqueTextView loopTipText;

  @NonNull
  public final TextView matchCountText;

  @NonNull
  public final CustomMarqueTextView priceText;

  public ActivityQuickMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull FitStatusBarView fsbv,
      @NonNull LottieAnimationView lav, @NonNull RecyclerCoverFlow rcv1,
      @NonNull RecyclerCoverFlow rcv2, @NonNull CustomMarqueTextView tvLoopTip,
      @NonNull TextView tvMatchCount, @NonNull CustomMarqueTextView tvPrice) {
    this.rootView = rootView;
    this.lav = lav;
    this.rcv1 = rcv1;
    this.rcv2 = rcv2;
    this.loopTipText = tvLoopTip;
    this.matchCountText = tvMatchCount;
    // Only six views are stored. The tv-prefixed parameters land in fields with different names.
    this.priceText = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the root itself. Attaching happens
    // afterwards and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_quick_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order decides which id is reported. If fsbv and tv_price are both absent, the block
    // exits after the second lookup with id equal to R.id.fsbv.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.rcv_1;
      RecyclerCoverFlow rcv1 = ViewBindings.findChildViewById(rootView, id);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.rcv_2;
      RecyclerCoverFlow rcv2 = ViewBindings.findChildViewById(rootView, id);
      if (rcv2 == null) {
        break missingId;
      }

      id = R.id.tv_loop_tip;
      // The generic lookup is cast to CustomMarqueTextView at this assignment. If tv_loop_tip is a
      // plain TextView in the layout, bind throws ClassCastException rather than the missing-view
      // error.
      CustomMarqueTextView tvLoopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopTip == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomMarqueTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityQuickMatchBinding((ConstraintLayout) rootView, appTitleBarLayout, fsbv,
          lav, rcv1, rcv2, tvLoopTip, tvMatchCount, tvPrice);
    }
    // getResourceName gives the "package:id/name" form of whichever id ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
