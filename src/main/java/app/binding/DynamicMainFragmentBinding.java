/*
 * Binds the fragment_dynamic_main_fragment layout, rooted in a ConstraintLayout, to its image
 * views, a MagicIndicator, a TextImageView, a plain View and a ViewPager2. inflate produces the
 * root, and bind resolves eight children by id in a fixed order, throwing on the first one that is
 * absent. Only a complete set reaches the constructor, which keeps seven of the eight in fields.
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

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 布局 fragment_dynamic_main_fragment 的视图绑定
 */
public final class DynamicMainFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivIssueDynamic;

  @NonNull
  public final ImageView ivIssueVideo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextImageView tivIssueDynamic;

  /**
   * vMask is typed as a plain View, so a view of any class under id v_mask satisfies the lookup.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * fsbv is accepted but not assigned to a field. bind still requires a FitStatusBarView with id
   * fsbv, so removing it from the layout makes binding fail.
   */
  public DynamicMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull ImageView ivIssue,
      @NonNull ImageView ivIssueDynamic, @NonNull ImageView ivIssueVideo,
      @NonNull MagicIndicator magicIndicator, @NonNull TextImageView tivIssueDynamic,
      @NonNull View vMask, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivIssue = ivIssue;
    this.ivIssueDynamic = ivIssueDynamic;
    this.ivIssueVideo = ivIssueVideo;
    this.magicIndicator = magicIndicator;
    this.tivIssueDynamic = tivIssueDynamic;
    this.vMask = vMask;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply to the root, while
    // inflate still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_dynamic_main_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return DynamicMainFragmentBinding.bind(root);
  }

  @NonNull
  public static DynamicMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMainFragmentBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出代码块，按缺失的 id 抛出异常
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the first missing
    // view. For example, a layout with both vp2 and v_mask removed reports v_mask, because it is
    // checked seventh and vp2 eighth.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_issue;
      ImageView ivIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue == null) {
        break missingId;
      }

      id = R.id.iv_issue_dynamic;
      ImageView ivIssueDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueDynamic == null) {
        break missingId;
      }

      id = R.id.iv_issue_video;
      ImageView ivIssueVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueVideo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tiv_issue_dynamic;
      TextImageView tivIssueDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tivIssueDynamic == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Otherwise a ClassCastException
      // is thrown before any binding exists.
      return new DynamicMainFragmentBinding((ConstraintLayout) rootView, fsbv, ivIssue,
          ivIssueDynamic, ivIssueVideo, magicIndicator, tivIssueDynamic, vMask, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
