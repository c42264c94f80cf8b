/*
 * Wraps the inflated activity_dynamic_issue layout, whose root is a LinearLayout, and hands out
 * typed references to its child views. Callers either inflate through one of the two inflate
 * methods, which both end in bind, or call bind on a view they already hold. bind looks up each
 * required id below the root in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one layout instance it was built from.
 */
public final class ActivityDynamicIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final QMUIConstraintLayout qmuiRootLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvFabu;

  /**
   * Performs no checks of its own and relies on the caller passing non-null views, as bind does
   * after finding every required id.
   */
  public ActivityDynamicIssueBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
      @NonNull ImageView ivContent, @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull QMUIConstraintLayout qmuiRootLayout, @NonNull RecyclerView rcv,
      @NonNull TextView tvContentCount, @NonNull TextView tvFabu) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivContent = ivContent;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.qmuiRootLayout = qmuiRootLayout;
    this.rcv = rcv;
    this.tvContentCount = tvContentCount;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params for the root; the addView below then attaches it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order written; views after the first missing one are never looked up,
    // so fixing one missing view can expose the next one on a later run.
    missingId: {
      id = R.id.app_title_bar_layout;
      // findChildViewById searches the whole subtree below rootView, and the result is cast to the
      // local's type at assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the break.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.qmui_root_layout;
      QMUIConstraintLayout qmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRootLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityDynamicIssueBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
          ivContent, ivDelete, ivPlay, qmuiRootLayout, rcv, tvContentCount, tvFabu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
