/*
 * Gives typed access to the views of the activity_invite layout, whose root is cast to
 * LinearLayout. inflate builds the tree and passes its root to bind, which looks up thirty-six
 * children in a fixed sequence and hands them all to the constructor. The first missing one aborts
 * binding with a NullPointerException naming its id. The constructor keeps the root and twenty-one
 * of the views as public final fields, some under names that differ from their ids, so check the
 * assignments before renaming either side.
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

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite the iv prefix, this and the other iv fields typed TextView are bound with a TextView
   * cast, so the layout must give these ids a TextView or subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivDetails;

  @NonNull
  public final TextView ivExchange;

  @NonNull
  public final TextView ivIncome;

  @NonNull
  public final TextView ivInvite;

  @NonNull
  public final TextView ivMaster;

  @NonNull
  public final TextView ivRule;

  @NonNull
  public final TextView ivWithdraw;

  /**
   * Typed as CustomMarqueTextView, so the tv_ad element must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final CustomMarqueTextView tvAd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntroduceCodeAnchor;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOtherInvite;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText33;

  /**
   * Filled from the constructor parameter tv_text7, which bind looks up under R.id.tv_text7.
   */
  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvCountTitle;

  /**
   * The three background fields are plain View, and bind looks them up without a cast, so any view
   * class under those ids is accepted.
   */
  @NonNull
  public final View viewBottom1Bg;

  @NonNull
  public final View viewBottom2Bg;

  @NonNull
  public final View viewBottomBg;

  /**
   * Typed TextView despite the v prefix; bound from R.id.v_copy_anchor with a TextView cast.
   */
  @NonNull
  public final TextView vCopyAnchor;

  /**
   * Takes every view bind found, in lookup order, and stores only those assigned below; the
   * parameters are positional and many share the type TextView, so a misordered call still
   * compiles while wiring views to the wrong fields.
   */
  public InviteActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout clt_income, @NonNull ConstraintLayout cltUserAnchor,
      @NonNull ImageView ivInviteBottomTitleBg, @NonNull ImageView ivInviteStr2Bg,
      @NonNull ImageView ivBottom, @NonNull TextView ivDetails, @NonNull TextView ivExchange,
      @NonNull TextView ivIncome, @NonNull TextView ivInvite, @NonNull TextView ivMaster,
      @NonNull TextView ivRule, @NonNull ImageView ivStr1, @NonNull ImageView ivTop,
      @NonNull TextView ivWithdraw, @NonNull LinearLayout llInvite,
      @NonNull CustomMarqueTextView tvAd, @NonNull TextView tvCount,
      @NonNull TextView tvIntroduceCodeAnchor, @NonNull TextView tvInvite,
      @NonNull TextView tvOtherInvite, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText33,
      @NonNull TextView tv_text4, @NonNull TextView tv_text5,
      @NonNull TextView tvText6, @NonNull TextView tv_text7,
      @NonNull TextView tvText8, @NonNull TextView tvTip,
      @NonNull TextView tvTypeTip, @NonNull View viewBottom1Bg, @NonNull View viewBottom2Bg,
      @NonNull View viewBottomBg, @NonNull TextView vCopyAnchor) {
    this.rootView = rootView;
    // Assignments match parameter names except tvText7 and tvCountTitle, whose sources are
    // tv_text7 and tvTypeTip.
    this.ivDetails = ivDetails;
    this.ivExchange = ivExchange;
    this.ivIncome = ivIncome;
    this.ivInvite = ivInvite;
    this.ivMaster = ivMaster;
    this.ivRule = ivRule;
    this.ivWithdraw = ivWithdraw;
    this.tvAd = tvAd;
    this.tvCount = tvCount;
    this.tvIntroduceCodeAnchor = tvIntroduceCodeAnchor;
    this.tvInvite = tvInvite;
    this.tvOtherInvite = tvOtherInvite;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
    this.tvText33 = tvText33;
    this.tvText7 = tv_text7;
    // The field name does not match its source: this is the view bound from R.id.tv_type_tip.
    this.tvCountTitle = tvTypeTip;
    this.viewBottom1Bg = viewBottom1Bg;
    this.viewBottom2Bg = viewBottom2Bg;
    this.viewBottomBg = viewBottomBg;
    this.vCopyAnchor = vCopyAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflation build the root's layout params from
    // parent while attaching stays under the attachToParent flag; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both app_title_bar_layout and tv_ad were
      // missing, the exception reports app_title_bar_layout because its check runs first and
      // breaks out.
      id = R.id.app_title_bar_layout;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id, which is what drives each break below.
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_income;
      // Local names mostly follow the id in camel case, but clt_income, tv_text4, tv_text5 and
      // tv_text7 keep the id spelling, and the same spellings appear as constructor parameters.
      ConstraintLayout clt_income = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clt_income == null) {
        break missingId;
      }

      id = R.id.clt_user_anchor;
      ConstraintLayout cltUserAnchor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cltUserAnchor == null) {
        break missingId;
      }

      // The id invite_bottom_title_bg lacks the iv prefix that its local ivInviteBottomTitleBg
      // carries; the same holds for invite_str2_bg below.
      id = R.id.invite_bottom_title_bg;
      ImageView ivInviteBottomTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteBottomTitleBg == null) {
        break missingId;
      }

      id = R.id.invite_str2_bg;
      ImageView ivInviteStr2Bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteStr2Bg == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_details;
      TextView ivDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      TextView ivExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_income;
      TextView ivIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      TextView ivInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_master;
      TextView ivMaster = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      TextView ivRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_str1;
      ImageView ivStr1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStr1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      TextView ivWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      CustomMarqueTextView tvAd = (CustomMarqueTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce_code_anchor;
      TextView tvIntroduceCodeAnchor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceCodeAnchor == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_other_invite;
      TextView tvOtherInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInvite == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text33;
      TextView tvText33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText33 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tv_text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_text4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tv_text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_text5 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView tvText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tv_text7;
      TextView tv_text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv_text7 == null) {
        break missingId;
      }

      id = R.id.tv_text8;
      TextView tvText8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_1_bg;
      // No cast here, since the result is already a View, so this lookup fails only when the id is
      // absent and never on type.
      View viewBottom1Bg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1Bg == null) {
        break missingId;
      }

      id = R.id.v_bottom_2_bg;
      View viewBottom2Bg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2Bg == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.v_copy_anchor;
      TextView vCopyAnchor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vCopyAnchor == null) {
        break missingId;
      }

      // Arguments follow lookup order, not field order; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException.
      return new InviteActivityBinding((LinearLayout) rootView, appTitleBarLayout, clt_income,
          cltUserAnchor, ivInviteBottomTitleBg, ivInviteStr2Bg, ivBottom, ivDetails, ivExchange,
          ivIncome, ivInvite, ivMaster, ivRule, ivStr1, ivTop, ivWithdraw, llInvite, tvAd, tvCount,
          tvIntroduceCodeAnchor, tvInvite, tvOtherInvite, tvText1, tvText2, tvText3, tvText33,
          tv_text4, tv_text5, tvText6, tv_text7, tvText8, tvTip, tvTypeTip, viewBottom1Bg,
          viewBottom2Bg, viewBottomBg, vCopyAnchor);
    }
    // Only reachable by break, so id is the id whose lookup returned null; getResourceName gives
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
