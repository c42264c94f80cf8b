/*
 * Binds the fragment_chat_history_list layout, whose root must be a ConstraintLayout, to a
 * RecyclerView and a SmartRefreshLayout. inflate feeds the inflated root to bind, which fails on
 * the first of the two ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

/**
 * 布局 fragment_chat_history_list 的视图绑定
 */
public final class ChatHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The rcv parameter is stored as recyclerView, so the field name differs from the layout id rcv.
   */
  public ChatHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.recyclerView = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. When attachToParent is
    // true, that root is then added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ChatHistoryListBinding.bind(root);
  }

  @NonNull
  public static ChatHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHistoryListBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出代码块，按缺失的 id 抛出异常
    int id;
    // Lookups run rcv and then srl, and id is set before each one. If both views are missing, the
    // exception names rcv.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ChatHistoryListBinding((ConstraintLayout) rootView, rcv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
