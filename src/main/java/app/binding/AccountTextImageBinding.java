/*
 * Binds the activity_account_text_image layout to typed fields, with the root required to be a
 * LinearLayout. inflate builds the view tree and hands its root to bind, which looks up seven
 * children by id in a fixed order and passes them to the constructor. If any id is absent, bind
 * throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.view.TextImageView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * 布局 activity_account_text_image 的视图绑定
 */
public final class AccountTextImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextImageView ivUpPic;

  @NonNull
  public final QMUIConstraintLayout qmuiClLayout;

  @NonNull
  public final TextView tvContentCount;

  /**
   * The title bar arrives as a parameter like the other children but is not assigned to a field.
   * bind still requires it to exist.
   */
  public AccountTextImageBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
      @NonNull ImageView itemIvDelete, @NonNull ImageView ivImage, @NonNull TextImageView ivUpPic,
      @NonNull QMUIConstraintLayout qmuiClLayout, @NonNull TextView tvContentCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.itemIvDelete = itemIvDelete;
    this.ivImage = ivImage;
    this.ivUpPic = ivUpPic;
    this.qmuiClLayout = qmuiClLayout;
    this.tvContentCount = tvContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while
    // inflate still returns this layout's own root. Attaching happens separately below, so bind
    // never receives parent itself.
    View root = inflater.inflate(R.layout.activity_account_text_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return AccountTextImageBinding.bind(root);
  }

  @NonNull
  public static AccountTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTextImageBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出代码块，按缺失的 id 抛出异常
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the first
    // child not found. For example, with both et_content and iv_image missing, the message names
    // et_content, because it is searched second and iv_image fourth.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_up_pic;
      TextImageView ivUpPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUpPic == null) {
        break missingId;
      }

      id = R.id.qmui_cl_layout;
      QMUIConstraintLayout qmuiClLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiClLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AccountTextImageBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
          itemIvDelete, ivImage, ivUpPic, qmuiClLayout, tvContentCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
