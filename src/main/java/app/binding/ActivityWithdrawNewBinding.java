/*
 * Binds the new withdraw layout, the largest binding here. bind resolves eighteen children by id
 * in a fixed order. If all are found, it builds a binding storing fifteen of them plus the root.
 * The first absent id ends the lookups and is named in a NullPointerException. Inflation always
 * goes through bind, so the layout file and this lookup list must change together. Several field
 * names differ from their ids; for example, backIcon comes from ivBackIcon and recyclerView from
 * rv_list.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWithdrawNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivAliChoose and llAli come from iv_ali_choose and ll_ali. ivCardChoose and llCard come from
   * iv_card_choose and ll_card.
   */
  @NonNull
  public final ImageView ivAliChoose;

  /**
   * Taken from id ivBackIcon. The layout element must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView ivCardChoose;

  /**
   * Typed as a TextView, so iv_exchange in the layout must be a TextView or subclass; otherwise
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivExchange;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llCard;

  /**
   * The MagicIndicator from the net.lucode.hackware library, found by id magic_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * explainContentText is tv_explain_content and explainTitleText is tv_explain_title.
   * moneyCountText, rightIncomeText and rightTitleText come from tv_money_count, tvRightIncome and
   * tvRightTitle.
   */
  @NonNull
  public final TextView explainContentText;

  @NonNull
  public final TextView moneyCountText;

  @NonNull
  public final TextView rightIncomeText;

  @NonNull
  public final TextView rightTitleText;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView explainTitleText;

  /**
   * An androidx.viewpager ViewPager, not a ViewPager2, so adapters for it must be of that
   * library's type.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * fitStatusBarView, gl1 and llTop are checked by bind() but not stored, so the
   * layout must still keep those ids.
   */
  public ActivityWithdrawNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fitStatusBarView, @NonNull Guideline gl1,
      @NonNull ImageView ivAliChoose, @NonNull AppCompatImageView ivBackIcon,
      @NonNull ImageView ivCardChoose, @NonNull TextView ivExchange, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvList,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvRightIncome,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTodayIncome, @NonNull ViewPager vp) {
    // The argument order differs from the field order: tvExplainTitle comes before tvMoneyCount in
    // the parameters. Callers must follow the parameter list, because several neighbouring
    // parameters share the TextView type and a swap would still compile.
    this.rootView = rootView;
    this.ivAliChoose = ivAliChoose;
    this.backIcon = ivBackIcon;
    this.ivCardChoose = ivCardChoose;
    this.ivExchange = ivExchange;
    this.llAli = llAli;
    this.llCard = llCard;
    this.magicIndicator = magicIndicator;
    this.recyclerView = rvList;
    this.explainContentText = tvExplainContent;
    this.moneyCountText = tvMoneyCount;
    this.rightIncomeText = tvRightIncome;
    this.rightTitleText = tvRightTitle;
    this.tvTodayIncome = tvTodayIncome;
    this.explainTitleText = tvExplainTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root instead of parent because attach is false. The later
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eighteen lookups run in this order. If ll_top and vp are both absent, id holds R.id.ll_top
    // after the ninth lookup, so vp is never checked or reported.
    missingId: {
      id = R.id.fitStatusBarView;
      FitStatusBarView fitStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fitStatusBarView == null) {
        break missingId;
      }

      id = R.id.gl_1;
      // gl_1 must be a Guideline; it is looked up like any other child even though no field keeps
      // it.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_ali_choose;
      ImageView ivAliChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAliChoose == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_card_choose;
      ImageView ivCardChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCardChoose == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      TextView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvRightIncome;
      TextView tvRightIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIncome == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments are passed in constructor parameter order. Many of them are TextViews, so mixing
      // up two, such as tvExplainTitle and tvMoneyCount, would compile and put the wrong view in a
      // field.
      return new ActivityWithdrawNewBinding((ConstraintLayout) rootView, fitStatusBarView, gl1,
          ivAliChoose, ivBackIcon, ivCardChoose, ivExchange, llAli, llCard, llTop, magicIndicator,
          rvList, tvExplainContent, tvExplainTitle, tvMoneyCount, tvRightIncome, tvRightTitle,
          tvTodayIncome, vp);
    }
    // Turns the id held when the block was left into its "package:id/name" resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
