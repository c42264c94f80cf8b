/*
 * Connects the activity_welfare_center layout, whose root is a FrameLayout, to typed view
 * references. inflate builds the view tree, and bind looks up eleven child ids in order and stops
 * at the first one that is missing by throwing a NullPointerException that names it. The
 * constructor keeps three lists, the vip container and five texts as fields. The title bar and the
 * daily task text must exist for bind to succeed but are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind, which guarantees that every stored field refers to a view found in the
 * layout at bind time.
 */
public final class WelfareCenterBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rcvDaily;

  @NonNull
  public final RecyclerView rcvNewer;

  @NonNull
  public final RecyclerView rcvSignIn;

  @NonNull
  public final RelativeLayout rltVip;

  @NonNull
  public final TextView tvNewer;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVipDes;

  /**
   * Filled from the view whose id is tv_vip_tilte; the field name and the layout id are spelled
   * differently, so renaming one does not update the other.
   */
  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipWelfare;

  /**
   * The title bar and tvDailyTask are accepted and discarded; the tvVipTilte argument is stored as
   * tvVipTitle.
   */
  public WelfareCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull RecyclerView rcvDaily,
      @NonNull RecyclerView rcvNewer, @NonNull RecyclerView rcvSignIn,
      @NonNull RelativeLayout rltVip, @NonNull TextView tvDailyTask, @NonNull TextView tvNewer,
      @NonNull TextView tvSign, @NonNull TextView tvVipDes, @NonNull TextView tvVipTilte,
      @NonNull TextView tvVipWelfare) {
    this.root = rootView;
    this.rcvDaily = rcvDaily;
    this.rcvNewer = rcvNewer;
    this.rcvSignIn = rcvSignIn;
    this.rltVip = rltVip;
    this.tvNewer = tvNewer;
    this.tvSign = tvSign;
    this.tvVipDes = tvVipDes;
    this.tvVipTitle = tvVipTilte;
    this.tvVipWelfare = tvVipWelfare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the FrameLayout root that bind casts;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // id is reassigned before each of the eleven lookups, so a break leaves it at the first
    // missing id; for example, if rcv_newer is absent, the message names rcv_newer and rcv_sign_in
    // is never searched.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.rcv_daily;
      RecyclerView rcvDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvDaily == null) {
        break missingId;
      }

      id = R.id.rcv_newer;
      RecyclerView rcvNewer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvNewer == null) {
        break missingId;
      }

      id = R.id.rcv_sign_in;
      RecyclerView rcvSignIn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvSignIn == null) {
        break missingId;
      }

      id = R.id.rlt_vip;
      RelativeLayout rltVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltVip == null) {
        break missingId;
      }

      // The daily task text is required here even though the constructor does not keep it, so
      // removing it from the layout makes bind throw.
      id = R.id.tv_daily_task;
      TextView tvDailyTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tv_newer;
      TextView tvNewer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewer == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      // The lookup uses the id as it is spelled in the layout resource, tv_vip_tilte.
      id = R.id.tv_vip_tilte;
      TextView tvVipTilte = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTilte == null) {
        break missingId;
      }

      id = R.id.tv_vip_welfare;
      TextView tvVipWelfare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipWelfare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new WelfareCenterBinding((FrameLayout) rootView, appTitleBarLayout, rcvDaily, rcvNewer,
          rcvSignIn, rltVip, tvDailyTask, tvNewer, tvSign, tvVipDes, tvVipTilte, tvVipWelfare);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
