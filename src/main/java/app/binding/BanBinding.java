/*
 * Binds the ban screen layout and exposes its root, the top title text and the content list as
 * typed fields. inflate builds the layout and hands it to bind, which checks six required
 * descendants in order and throws with the resource name of the first one missing. Only after all
 * six are found does the constructor store the root, the title text and the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * View binding for the `activity_ban` layout.
 */
public final class BanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id iv_bg_top_title and typed as TextView in bind, so a different view type under
   * that id fails with ClassCastException.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Looked up under rv_content; bind rejects a layout without it, so this field is never null.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  public BanBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView ivBgTop, @NonNull TextView ivBgTopTitle,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvContent,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = ivBgTopTitle;
    this.contentRecycler = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the new root instead of parent; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Checks run in layout order, so if both ll_title and scroll_view are absent the message names
    // ll_title, the earlier of the two.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_bg_top_title;
      TextView ivBgTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new BanBinding((LinearLayout) rootView, appTitleBarLayout, ivBgTop, ivBgTopTitle,
          llTitle, rvContent, scrollView);
    }
    // Builds the message from the id stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
