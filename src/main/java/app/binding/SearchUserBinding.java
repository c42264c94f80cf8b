/*
 * Binds the activity_search_user layout: inflate creates the tree and hands it to bind, which
 * requires five child views and stores each of them under a field name that differs from its id. A
 * missing view ends bind with a NullPointerException naming the first absent id, in lookup order.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class SearchUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the EditText from R.id.et_content.
   */
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the TextView from R.id.tv_cancel.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Parameter order must match the call in bind; the icon, list and refresh arguments differ in
   * type, so a misorder there fails to compile.
   */
  public SearchUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.contentInput = etContent;
    this.searchIcon = ivSearch;
    this.recyclerView = rcv;
    this.refreshLayout = srl;
    this.cancelButton = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is left to the flag, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The rcv and srl ids also appear in other layouts; the search runs only below this root, so
      // the views come from this tree.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new SearchUserBinding((LinearLayout) rootView, etContent, ivSearch, rcv, srl,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
