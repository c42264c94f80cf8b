/*
 * Binds the activity_invite_income layout, rooted in a ConstraintLayout, to typed view fields.
 * inflate hands the inflated root to bind, which looks up fifteen children by id in alphabetical
 * id order and throws on the first one absent. The constructor receives all fifteen but keeps ten
 * in fields. The other five are still checked for presence, but they are reachable only through
 * the root view.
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

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * 邀请收益
 */
public final class InviteIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltDetails;

  @NonNull
  public final ImageView ivDay;

  /**
   * Despite the iv prefix, this is a TextView, matching the type looked up for id iv_income.
   * ivInvite below is likewise a TextView.
   */
  @NonNull
  public final TextView ivIncome;

  @NonNull
  public final TextView ivInvite;

  @NonNull
  public final ImageView ivTotal;

  /**
   * Holds the view found under id rcv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimeIncome;

  @NonNull
  public final TextView tvTimeIncomeCopy;

  /**
   * Holds the view found under id tv_type_tip. No id matches the field name.
   */
  @NonNull
  public final TextView tvIncomeTitle;

  /**
   * Parameters follow bind's lookup order. appTitleBarLayout, cltTop, cltType, lltTip and
   * tvIncomeSearch are received but not assigned, so this class exposes no field for them.
   */
  public InviteIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltDetails,
      @NonNull ConstraintLayout cltTop, @NonNull LinearLayout cltType, @NonNull ImageView ivDay,
      @NonNull TextView ivIncome, @NonNull TextView ivInvite, @NonNull ImageView ivTotal,
      @NonNull LinearLayout lltTip, @NonNull RecyclerView rcv, @NonNull TextView tvCount,
      @NonNull TextView tvIncomeSearch, @NonNull TextView tvTimeIncome,
      @NonNull TextView tvTimeIncomeCopy, @NonNull TextView tvTypeTip) {
    this.rootView = rootView;
    this.cltDetails = cltDetails;
    this.ivDay = ivDay;
    this.ivIncome = ivIncome;
    this.ivInvite = ivInvite;
    this.ivTotal = ivTotal;
    this.recyclerView = rcv;
    this.tvCount = tvCount;
    this.tvTimeIncome = tvTimeIncome;
    this.tvTimeIncomeCopy = tvTimeIncomeCopy;
    this.tvIncomeTitle = tvTypeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's root. The parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_invite_income, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return InviteIncomeBinding.bind(root);
  }

  @NonNull
  public static InviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteIncomeBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出代码块，按缺失的 id 抛出异常
    int id;
    // id is assigned before every lookup and never changed after a failed one, so the exception
    // names exactly the first missing view. For example, with clt_top and tv_count both absent,
    // clt_top is reported, because it is searched third and tv_count eleventh.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_details;
      ConstraintLayout cltDetails = ViewBindings.findChildViewById(rootView, id);
      if (cltDetails == null) {
        break missingId;
      }

      id = R.id.clt_top;
      ConstraintLayout cltTop = ViewBindings.findChildViewById(rootView, id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.clt_type;
      LinearLayout cltType = ViewBindings.findChildViewById(rootView, id);
      if (cltType == null) {
        break missingId;
      }

      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_income;
      TextView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      TextView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_total;
      ImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.llt_tip;
      LinearLayout lltTip = ViewBindings.findChildViewById(rootView, id);
      if (lltTip == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_income_search;
      TextView tvIncomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_time_income;
      TextView tvTimeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncome == null) {
        break missingId;
      }

      id = R.id.tv_time_income_copy;
      TextView tvTimeIncomeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncomeCopy == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a ConstraintLayout. Any other root
      // type throws ClassCastException here.
      return new InviteIncomeBinding((ConstraintLayout) rootView, appTitleBarLayout, cltDetails,
          cltTop, cltType, ivDay, ivIncome, ivInvite, ivTotal, lltTip, rcv, tvCount, tvIncomeSearch,
          tvTimeIncome, tvTimeIncomeCopy, tvTypeTip);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
