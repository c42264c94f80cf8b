/*
 * Binds the recharge screen layout and its included pay-way section. inflate builds the tree from
 * activity_recharge, and bind resolves each required view by id. The included block is wrapped in
 * its own RechargeFootBinding, so callers reach its children through includePayWay. The
 * constructor keeps only a subset of the found views as fields, such as the recycler view, the
 * bill and service texts, the ad marquee and the recharge button. Views like the bottom bar and
 * the pay-content text must exist but are not kept. Any absent id stops construction with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id include_pay_way, built in bind from that view rather than
   * from this root.
   */
  @NonNull
  public final RechargeFootBinding includePayWay;

  @NonNull
  public final ImageView ivGiftPkg;

  @NonNull
  public final QMUILinearLayout qmuiLlGiftPkgLayout;

  /**
   * Holds the view with id rcv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvContactService;

  /**
   * Holds the view with id tv_lz_assets. The similarly named tv_lz_assets_text is only checked for
   * presence and is not stored.
   */
  @NonNull
  public final TextView assetsText;

  @NonNull
  public final CustomMarqueTextView tvRechargeAd;

  @NonNull
  public final TextView tvRechargeNow;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Parameter order must match the call in bind. Many neighbouring parameters are TextView, so
   * swapping two would compile and point fields at the wrong text.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout clTopAssetsLayout,
      @NonNull RechargeFootBinding includePayWay, @NonNull TextView itemFootTvQuestionText,
      @NonNull TextView itemFootTvUserAgreementText, @NonNull ImageView ivGiftPkg,
      @NonNull LinearLayout lltBottom, @NonNull QMUILinearLayout qmuiLlGiftPkgLayout,
      @NonNull RecyclerView rcv, @NonNull TextView tvBill, @NonNull TextView tvContactService,
      @NonNull TextView tvLzAssets, @NonNull TextView tvLzAssetsText,
      @NonNull CustomMarqueTextView tvRechargeAd, @NonNull TextView tvRechargeNow,
      @NonNull TextView tvSelectPayContent, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.includePayWay = includePayWay;
    this.ivGiftPkg = ivGiftPkg;
    this.qmuiLlGiftPkgLayout = qmuiLlGiftPkgLayout;
    this.recyclerView = rcv;
    this.tvBill = tvBill;
    this.tvContactService = tvContactService;
    this.assetsText = tvLzAssets;
    this.tvRechargeAd = tvRechargeAd;
    this.tvRechargeNow = tvRechargeNow;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookup order below decides which missing view is reported: the first absent id in this
    // sequence wins.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_assets_layout;
      ConstraintLayout clTopAssetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopAssetsLayout == null) {
        break missingId;
      }

      id = R.id.include_pay_way;
      // Looked up as a plain View because only the nested binding needs its concrete children.
      View includePayWay = ViewBindings.findChildViewById(rootView, id);
      if (includePayWay == null) {
        break missingId;
      }
      // The include's children are resolved by RechargeFootBinding.bind on the included view
      // before the later ids here are checked. The nested binding, not the raw view, is what goes
      // into the constructor call.
      RechargeFootBinding binding_includePayWay = RechargeFootBinding.bind(includePayWay);

      // The two footer text views must exist under this root but are not stored in fields.
      id = R.id.item_foot_tv_question_text;
      TextView itemFootTvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvQuestionText == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_user_agreement_text;
      TextView itemFootTvUserAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvUserAgreementText == null) {
        break missingId;
      }

      id = R.id.iv_gift_pkg;
      ImageView ivGiftPkg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPkg == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      LinearLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.qmui_ll_gift_pkg_layout;
      QMUILinearLayout qmuiLlGiftPkgLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlGiftPkgLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_lz_assets;
      TextView tvLzAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvLzAssets == null) {
        break missingId;
      }

      id = R.id.tv_lz_assets_text;
      TextView tvLzAssetsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLzAssetsText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_ad;
      CustomMarqueTextView tvRechargeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAd == null) {
        break missingId;
      }

      id = R.id.tv_recharge_now;
      TextView tvRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNow == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_content;
      TextView tvSelectPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayContent == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, appTitleBarLayout,
          clTopAssetsLayout, binding_includePayWay, itemFootTvQuestionText,
          itemFootTvUserAgreementText, ivGiftPkg, lltBottom, qmuiLlGiftPkgLayout, rcv, tvBill,
          tvContactService, tvLzAssets, tvLzAssetsText, tvRechargeAd, tvRechargeNow,
          tvSelectPayContent, tvUserAgreement);
    }
    // Example: with tv_recharge_ad missing, id equals R.id.tv_recharge_ad when the block is left,
    // so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
