/*
 * Binds the layout activity_withdraw_detail, which is rooted at a LinearLayout. bind checks
 * app_title_bar_layout, ll_title_layout, rcv and srl in that order. It keeps only the list, the
 * refresh layout and the root, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class WithdrawDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from id rcv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from id srl.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public WithdrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull LinearLayout llTitleLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is activity_withdraw_detail. Because attach is false, the inflater
    // returns its root for bind, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups stop at the first null. If ll_title_layout and srl are both absent, only
    // ll_title_layout is reported.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WithdrawDetailBinding((LinearLayout) rootView, appTitleBarLayout, llTitleLayout,
          recyclerView, refreshLayout);
    }
    // Builds the error text from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
