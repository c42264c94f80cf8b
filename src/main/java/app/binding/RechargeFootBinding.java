/*
 * Binds item_recharge_foot_layout, a ConstraintLayout footer with two pay rows, ali and wchat,
 * each with an icon, a check image and a row layout exposed through public fields. inflate creates
 * the tree and calls bind, which verifies ten children in order and passes them to the
 * constructor, so every field is non-null in a built instance. A missing child ends bind with a
 * NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

/**
 * @noinspection all
 */
public final class RechargeFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found at iv_ali_check, outside the item_foot_ prefix that the icons and rows use.
   */
  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivAliIcon;

  @NonNull
  public final LinearLayout itemFootLlAliPayLayout;

  /**
   * Found at iv_wechart_check; the field keeps that id's wechart spelling, while the row field
   * keeps wchat.
   */
  @NonNull
  public final ImageView ivWechartCheck;

  @NonNull
  public final ImageView ivWechartIcon;

  /**
   * Row layout from item_foot_ll_wchat_pay_layout, passed to the constructor as wechatPayLayout.
   */
  @NonNull
  public final LinearLayout itemFootLlWchatPayLayout;

  /**
   * The check-mark fields are filled from arguments with different names. ivAliCheck takes
   * ivAliCheck and ivWechartCheck takes ivWechartCheck, so renaming a parameter must keep this
   * mapping.
   */
  public RechargeFootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aliIcon,
      @NonNull ImageView wechatIcon, @NonNull LinearLayout aliPayLayout,
      @NonNull LinearLayout wechatPayLayout, @NonNull TextView itemFootTvAliPayText,
      @NonNull TextView itemFootTvSelectPayMethod, @NonNull TextView itemFootTvWchatPayText,
      @NonNull ImageView ivAliCheck, @NonNull ImageView ivWechartCheck,
      @NonNull LinearLayout llFootPayTypeLayout) {
    this.rootView = rootView;
    this.ivAliCheck = ivAliCheck;
    this.ivAliIcon = aliIcon;
    // aliPayLayout and wechatPayLayout are both LinearLayouts, so their order in the call from
    // bind is all that keeps each row on its own field.
    this.itemFootLlAliPayLayout = aliPayLayout;
    this.ivWechartCheck = ivWechartCheck;
    this.ivWechartIcon = wechatIcon;
    this.itemFootLlWchatPayLayout = wechatPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer is inflated detached and its root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the footer root rather than parent.
    View root = inflater.inflate(R.layout.item_recharge_foot_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The wchat-named ids feed the wechat-named fields; for
   * example, item_foot_iv_wchat_icon becomes ivWechartIcon.
   */
  @NonNull
  public static RechargeFootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_foot_iv_ali_icon;
      ImageView itemFootIvAliIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFootIvAliIcon == null) {
        break missingId;
      }

      id = R.id.item_foot_iv_wchat_icon;
      ImageView itemFootIvWchatIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFootIvWchatIcon == null) {
        break missingId;
      }

      id = R.id.item_foot_ll_ali_pay_layout;
      LinearLayout itemFootLlAliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFootLlAliPayLayout == null) {
        break missingId;
      }

      id = R.id.item_foot_ll_wchat_pay_layout;
      LinearLayout itemFootLlWchatPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFootLlWchatPayLayout == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_ali_pay_text;
      TextView itemFootTvAliPayText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvAliPayText == null) {
        break missingId;
      }

      // The three TextViews and llFootPayTypeLayout are required like the stored views; a missing
      // one still aborts bind.
      id = R.id.item_foot_tv_select_pay_method;
      TextView itemFootTvSelectPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvSelectPayMethod == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_wchat_pay_text;
      TextView itemFootTvWchatPayText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvWchatPayText == null) {
        break missingId;
      }

      // Both check images are looked up after the texts, so their absence is reported only when
      // every earlier id exists.
      id = R.id.iv_ali_check;
      ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_wechart_check;
      ImageView ivWechartCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechartCheck == null) {
        break missingId;
      }

      id = R.id.ll_foot_pay_type_layout;
      LinearLayout llFootPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFootPayTypeLayout == null) {
        break missingId;
      }

      // Argument order follows the constructor: two icons, two row layouts, three texts, two
      // checks, then the type layout. Neighbours of the same type can swap without a compile
      // error, and the cast requires a ConstraintLayout root.
      return new RechargeFootBinding((ConstraintLayout) rootView, itemFootIvAliIcon,
          itemFootIvWchatIcon, itemFootLlAliPayLayout, itemFootLlWchatPayLayout,
          itemFootTvAliPayText, itemFootTvSelectPayMethod, itemFootTvWchatPayText, ivAliCheck,
          ivWechartCheck, llFootPayTypeLayout);
    }
    // Example: if item_foot_ll_wchat_pay_layout is missing, id holds that value when the block
    // exits, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
