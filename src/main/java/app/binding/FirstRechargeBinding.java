/*
 * Binds the activity_first_recharge layout under a ConstraintLayout root and exposes its button
 * text, rule text, content and title images, and a RecyclerView. The inflate overloads build the
 * tree and delegate to bind, which looks up seven children in a fixed order. It constructs the
 * binding only when all of them are present, so callers never see a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * @noinspection all
 */
public final class FirstRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Argument order must match the call in bind: the three images in the order content, rule,
   * title, then the list, the button and the rule text. Swapping two ImageView or TextView
   * arguments would still compile and put the wrong view in a field.
   */
  public FirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView contentImage,
      @NonNull ImageView ruleImage, @NonNull ImageView titleImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView button, @NonNull TextView ruleText) {
    this.rootView = rootView;
    this.tvBtn = button;
    this.ivContent = contentImage;
    this.recyclerView = recyclerView;
    this.ruleText = ruleText;
    this.ivTitle = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_recharge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ruleImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The view at rcv becomes recyclerView; bind only checks that it exists and sets no adapter
      // or layout manager.
      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      // ruleImage from iv_rule is verified and passed, while the ruleText field is filled from
      // tv_rule.
      return new FirstRechargeBinding((ConstraintLayout) rootView, appTitleBarLayout, contentImage,
          ruleImage, titleImage, recyclerView, button, ruleText);
    }
    // Example: a layout that lacks iv_rule but has every later child fails with iv_rule's name,
    // because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
