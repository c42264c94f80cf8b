/*
 * Connects the activity_custom layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up nine child views by id in a fixed order and
 * stops at the first one that is missing, so it throws rather than returning a partial binding. Of
 * the views it finds, only the root, the edit text, the frame, the list, the refresh layout and
 * the send text become fields; the title bar, both images and the content layout are checked for
 * presence and then dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomActivityBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSend;

  /**
   * All ten arguments are marked non-null, but only six are stored, so the title bar, ivEmoji,
   * ivPicture1 and llContentLayout cannot be reached through this binding even though bind
   * requires them.
   */
  public CustomActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
      @NonNull FrameLayout flLayout, @NonNull ImageView ivEmoji, @NonNull ImageView ivPicture1,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSend) {
    this.root = rootView;
    this.etContent = etContent;
    this.flLayout = flLayout;
    this.rcvList = rcvList;
    this.srlRefresh = srlRefresh;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root is built without a parent's layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because an attaching inflate
    // would return the parent instead of the layout root; the parent here only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, a layout without et_content leaves id at R.id.et_content, and the message names
    // that resource.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_picture_1;
      ImageView ivPicture1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rcvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new CustomActivityBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
          flLayout, ivEmoji, ivPicture1, llContentLayout, rcvList, srlRefresh, tvSend);
    }
    // getResourceName turns the failed int id into its full package:type/entry name, so the error
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
