/*
 * Binds the fragment_quick_pay layout: a LinearLayout root with two ConstraintLayouts and two
 * matching choose ImageViews, plus close and gift images, a RecyclerView, four TextViews and a
 * plain View. Either inflate overload builds the tree and passes its root to bind, which looks up
 * twelve children in a fixed order and throws on the first missing one. The constructor takes all
 * twelve but stores nine of them.
 */
package app.binding2;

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

import com.bririlor.service.R;

public final class FragmentQuickPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clWechart;

  @NonNull
  public final ImageView ivChooseAli;

  @NonNull
  public final ImageView ivChooseWechart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvMorePay;

  @NonNull
  public final View ivDismiss;

  /**
   * Parameters arrive in the same order as the lookups in bind; ivGift, str1 and tvTip are
   * required there but not stored.
   */
  public FragmentQuickPayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAli,
      @NonNull ConstraintLayout clWechart, @NonNull ImageView ivChooseAli,
      @NonNull ImageView ivChooseWechart, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull RecyclerView rvPay, @NonNull TextView str1, @NonNull TextView tvConfirm,
      @NonNull TextView tvMorePay, @NonNull TextView tvTip, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clWechart = clWechart;
    this.ivChooseAli = ivChooseAli;
    this.ivChooseWechart = ivChooseWechart;
    this.ivClose = ivClose;
    this.rvPay = rvPay;
    this.tvStr1 = tvConfirm;
    this.tvMorePay = tvMorePay;
    this.ivDismiss = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_quick_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickPayBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // cl_ali is checked first, so when it is missing the message names cl_ali whatever else is
      // absent.
      id = R.id.cl_ali;
      ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.cl_wechart;
      ConstraintLayout clWechart = ViewBindings.findChildViewById(rootView, id);
      if (clWechart == null) {
        break missingId;
      }

      id = R.id.iv_choose_ali;
      ImageView ivChooseAli = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAli == null) {
        break missingId;
      }

      id = R.id.iv_choose_wechart;
      ImageView ivChooseWechart = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseWechart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_gift must be present even though no field keeps it; removing it from the layout makes
      // bind throw.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      // str1 is checked before tv_confirm and tv_tip, so it is reported first when several of
      // these text views are missing.
      id = R.id.str1;
      TextView str1 = ViewBindings.findChildViewById(rootView, id);
      if (str1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_more_pay;
      TextView tvMorePay = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // view_bg is the last lookup; with only view_bg missing, id holds R.id.view_bg and the
      // message ends with its package:id/view_bg name.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups pass, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentQuickPayBinding((LinearLayout) rootView, clAli, clWechart, ivChooseAli,
          ivChooseWechart, ivClose, ivGift, rvPay, str1, tvConfirm, tvMorePay, tvTip, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
