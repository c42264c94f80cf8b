/*
 * Turns an inflated fragment_me view tree into one object whose public final fields point at
 * specific views, so callers reach them without their own findViewById calls. Control runs through
 * inflate, which builds the tree from R.layout.fragment_me and may add it to a parent, then
 * through bind, which looks up each required id beneath the root in a fixed order and passes the
 * results to the constructor. The constructor copies views into fields, several under names that
 * differ from their ids. If any id is not found, bind throws a NullPointerException that names the
 * first missing id, so bind never returns a partly filled binding. Instances share no state; each
 * bind call builds a fresh binding over the views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handle to the views of R.layout.fragment_me. Most field names are the view ids converted
 * from snake_case to camelCase, so iv_invite_arrows_4 becomes ivInviteArrows4 and iv_id_cppy becomes
 * ivIdCppy; the others carry the names the mine screen reads. Going through
 * bind, directly or via inflate, is what guarantees every field is non-null.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts its argument to ConstraintLayout, so a root of
   * another type fails with a ClassCastException, and only after every child lookup has already
   * succeeded. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id banner, so the field name differs from the id. Because bind assigns
   * the lookup result to a Banner variable, the view under that id must be a Banner or a subclass,
   * or bind throws ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public final Banner homeBanner;

  /**
   * Bound to banner_ban, a second Banner separate from homeBanner. bind requires both.
   */
  @NonNull
  public final Banner textBanner;

  /**
   * Bound to civ_avatar. CircleImageView extends ImageView, so code written against ImageView,
   * such as image loading into it, applies here too.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAnchorLzLayout;

  /**
   * Bound to item_qmui_root_layout, not to an id that matches the field name. It is a
   * QMUIConstraintLayout, and it is a different view from the CardView with id card that bind also
   * requires.
   */
  @NonNull
  public final QMUIConstraintLayout bannerCard;

  @NonNull
  public final ImageView ivIdCppy;

  /**
   * Typed as LinearLayout even though the name starts with iv, because bind reads the view under
   * iv_real_auth as a LinearLayout. ImageView calls such as setImageResource are therefore not
   * available on it without changing the layout.
   */
  @NonNull
  public final LinearLayout ivRealAuth;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  /**
   * ivVipFlag and ivVipFlagWoman are two separate ImageViews bound to iv_vip_flag and
   * iv_vip_flag_woman; bind requires both, so code may show one and hide the other without null
   * checks.
   */
  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final ImageView ivVipFlagWoman;

  @NonNull
  public final LinearLayout llAnchorLayout;

  @NonNull
  public final LinearLayout lltFans;

  @NonNull
  public final LinearLayout lltFollow;

  /**
   * LinearLayout with id llt_miyou. The count text with id tv_miyou_count is exposed as
   * tvIntimacy, so a search for miyou among the fields finds only this container.
   */
  @NonNull
  public final LinearLayout lltMiyou;

  @NonNull
  public final RelativeLayout rlSollatixSettingLayout;

  @NonNull
  public final RelativeLayout rlBeautyLayout;

  /**
   * rlEarningLayout and rlEarningLayoutMan are distinct RelativeLayouts from rl_earning_layout and
   * rl_earning_layout_man; both must exist for bind to succeed, so either can be shown or hidden
   * safely.
   */
  @NonNull
  public final RelativeLayout rlEarningLayout;

  @NonNull
  public final RelativeLayout rlEarningLayoutMan;

  @NonNull
  public final RelativeLayout rlInviteLayout;

  @NonNull
  public final RelativeLayout rlInviteLayout2;

  @NonNull
  public final RelativeLayout rlInviteLayout3;

  @NonNull
  public final RelativeLayout rlInviteLayout4;

  /**
   * Unlike rlInviteLayout through rlInviteLayout4, which are RelativeLayouts, the view under
   * rl_invite_layout5 is a ConstraintLayout, so casting it to RelativeLayout or reusing
   * RelativeLayout-specific code on it fails.
   */
  @NonNull
  public final ConstraintLayout rlInviteLayout5;

  @NonNull
  public final RelativeLayout rlMyAlbumLayout;

  @NonNull
  public final RelativeLayout rlMyHomePageLayout;

  @NonNull
  public final RelativeLayout rlMyLevelLayout;

  @NonNull
  public final RelativeLayout rlMyUserAuthLayout;

  @NonNull
  public final RelativeLayout rlMyVip;

  /**
   * rlMyVip and rlMyVipMan are separate RelativeLayouts from rl_my_vip and rl_my_vip_man; both are
   * required by bind.
   */
  @NonNull
  public final RelativeLayout rlMyVipMan;

  @NonNull
  public final RelativeLayout rlMyVisitorsLayout;

  @NonNull
  public final RelativeLayout rlOfficialServiceLayout;

  /**
   * A ConstraintLayout despite the rl prefix; the declared type follows what bind finds under
   * rl_recharge_anchor, not the id prefix.
   */
  @NonNull
  public final ConstraintLayout rlRechargeAnchor;

  @NonNull
  public final RelativeLayout rlSettingLayout;

  @NonNull
  public final RelativeLayout rlVideoPriceLayout;

  @NonNull
  public final RelativeLayout rlVoicePriceLayout;

  @NonNull
  public final RelativeLayout rltWelfareCenter;

  /**
   * Bound to switch_quick_match, so the field name does not follow the id. SwitchCompat is a
   * CompoundButton, so its on or off state is read with isChecked and changed with setChecked.
   */
  @NonNull
  public final SwitchCompat switchMode;

  /**
   * Bound to tv_anchor_lz_count. tvDiamond below is bound to a different id,
   * tv_lz_count_anchor, so the two are separate views, and writing to one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvEditInfo;

  /**
   * Bound to tv_fans_count, the count text. The separate view tv_fans_str is looked up by bind but
   * is not this one.
   */
  @NonNull
  public final TextView tvFans;

  /**
   * Bound to tv_follow_count; tv_follow_str is a different view that bind also requires.
   */
  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  /**
   * Bound to tv_lz_count_anchor, separate from tvBean above.
   */
  @NonNull
  public final TextView tvDiamond;

  /**
   * Bound to tv_miyou_count, so writing here changes the text of that view and not of
   * tv_miyou_str.
   */
  @NonNull
  public final TextView tvIntimacy;

  /**
   * Bound to tv_name, a different view from tvNickname, which comes from tv_title_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Bound to tv_title_name, not to an id containing nickname; setting text here leaves tvName
   * unchanged.
   */
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Bound to tv_user_auth_status, so the field drops the user part of the id.
   */
  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoicePrice;

  /**
   * Declared as plain View, so bind accepts any view type under v_quick_match_layout, and only
   * View methods such as setVisibility are available without a further cast.
   */
  @NonNull
  public final View vQuickMatchLayout;

  public FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerBan, @NonNull CardView card, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout clAnchorLzLayout, @NonNull FitStatusBarView fsbv,
      @NonNull FitStatusBarView fsbvTitle, @NonNull QMUIConstraintLayout itemQmuiRootLayout,
      @NonNull ImageView ivSollatixSettingArrows, @NonNull ImageView ivSollatixSettingIcon,
      @NonNull ImageView ivBeautyArrows, @NonNull ImageView ivBeautyIcon,
      @NonNull ImageView ivEarningArrows, @NonNull ImageView ivEarningArrowsMan,
      @NonNull ImageView ivEarningIcon, @NonNull ImageView ivEarningIconMan,
      @NonNull ImageView ivIdCppy, @NonNull ImageView ivInviteArrows,
      @NonNull ImageView ivInviteArrows2, @NonNull ImageView ivInviteArrows3,
      @NonNull ImageView ivInviteArrows4, @NonNull ImageView ivInviteIcon,
      @NonNull ImageView ivInviteIcon2, @NonNull ImageView ivInviteIcon3,
      @NonNull ImageView ivInviteIcon4, @NonNull ImageView ivLevelIcon,
      @NonNull ImageView ivMyHomePageArrows, @NonNull ImageView ivMyHomePageIcon,
      @NonNull ImageView ivMyLevelArrows, @NonNull ImageView ivMyLevelIcon,
      @NonNull ImageView ivMyTaskArrows, @NonNull ImageView ivMyTaskIcon,
      @NonNull ImageView ivMyUserAuthArrows, @NonNull ImageView ivMyUserAuthIcon,
      @NonNull ImageView ivMyVideoPhotoArrows, @NonNull ImageView ivMyVideoPhotoIcon,
      @NonNull ImageView ivMyVisitorsArrows, @NonNull ImageView ivMyVisitorsIcon,
      @NonNull ImageView ivOfficialServiceArrows, @NonNull ImageView ivOfficialServiceIcon,
      @NonNull ImageView ivQuickMatchIcon, @NonNull LinearLayout ivRealAuth,
      @NonNull ImageView ivRechargeArrows, @NonNull ImageView ivRechargeIcon,
      @NonNull ImageView ivScoreIc, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingArrows, @NonNull ImageView ivSettingIcon,
      @NonNull ImageView ivVideoPriceArrows, @NonNull ImageView ivVideoPriceIcon,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipArrows, @NonNull ImageView ivVipArrowsMan,
      @NonNull ImageView ivVipAvatarFrame, @NonNull ImageView ivVipFlag,
      @NonNull ImageView ivVipFlagWoman, @NonNull ImageView ivVipMan,
      @NonNull ImageView ivVoicePriceArrows, @NonNull ImageView ivVoicePriceIcon,
      @NonNull ImageView ivWelfareCenterIcon, @NonNull ImageView ivWxIc,
      @NonNull ImageView ivZhenren, @NonNull LinearLayout llAnchorLayout,
      @NonNull LinearLayout llCommonLayout, @NonNull LinearLayout llFollowFansLayout,
      @NonNull LinearLayout llLevelLayout, @NonNull RelativeLayout llTopLayout,
      @NonNull LinearLayout lltFans, @NonNull LinearLayout lltFollow, @NonNull LinearLayout lltMiyou,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlSollatixSettingLayout,
      @NonNull RelativeLayout rlBeautyLayout, @NonNull RelativeLayout rlEarningLayout,
      @NonNull RelativeLayout rlEarningLayoutMan, @NonNull LinearLayout rlIncomeLayout,
      @NonNull RelativeLayout rlInviteLayout, @NonNull RelativeLayout rlInviteLayout2,
      @NonNull RelativeLayout rlInviteLayout3, @NonNull RelativeLayout rlInviteLayout4,
      @NonNull ConstraintLayout rlInviteLayout5, @NonNull RelativeLayout rlMyAlbumLayout,
      @NonNull RelativeLayout rlMyHomePageLayout, @NonNull RelativeLayout rlMyLevelLayout,
      @NonNull RelativeLayout rlMyTaskLayout, @NonNull RelativeLayout rlMyUserAuthLayout,
      @NonNull RelativeLayout rlMyVip, @NonNull RelativeLayout rlMyVipMan,
      @NonNull RelativeLayout rlMyVisitorsLayout, @NonNull RelativeLayout rlOfficialServiceLayout,
      @NonNull RelativeLayout rlQuickMatchLayout, @NonNull ConstraintLayout rlRechargeAnchor,
      @NonNull RelativeLayout rlRechargeLayout, @NonNull RelativeLayout rlSettingLayout,
      @NonNull RelativeLayout rlVideoPriceLayout, @NonNull RelativeLayout rlVoicePriceLayout,
      @NonNull RelativeLayout rltOpenWx, @NonNull RelativeLayout rltScore,
      @NonNull RelativeLayout rltWelfareCenter, @NonNull SwitchCompat switchQuickMatch,
      @NonNull TextView tvAnchorInviteCount, @NonNull TextView tvAnchorInviteStr,
      @NonNull TextView tvAnchorLzCount, @NonNull TextView tvAnchorLzStr,
      @NonNull TextView tvAnchorLzStr1, @NonNull TextView tvAnchorLzStr2,
      @NonNull TextView tvEditInfo, @NonNull TextView tvFansCount, @NonNull TextView tvFansStr,
      @NonNull TextView tvFollowCount, @NonNull TextView tvFollowStr, @NonNull TextView tvId,
      @NonNull TextView tvLevel, @NonNull TextView tvLzCountAnchor, @NonNull TextView tvMiyouCount,
      @NonNull TextView tvMiyouStr, @NonNull TextView tvName, @NonNull TextView tvRechargePrice,
      @NonNull TextView tvTitleName, @NonNull TextView tvUnreadCount,
      @NonNull TextView tvUserAuthStatus, @NonNull TextView tvVideoPrice,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVoicePrice,
      @NonNull View vQuickMatchLayout) {
    // Fields are set once here and are final afterward. Where a field and its source parameter
    // have different names, the field's view comes from an id that does not match the field name.
    this.rootView = rootView;
    // homeBanner takes the view found under the id banner.
    this.homeBanner = banner;
    this.textBanner = bannerBan;
    this.civAvatar = civAvatar;
    this.clAnchorLzLayout = clAnchorLzLayout;
    // bannerCard comes from the QMUIConstraintLayout item_qmui_root_layout, not from the CardView
    // card parameter.
    this.bannerCard = itemQmuiRootLayout;
    this.ivIdCppy = ivIdCppy;
    this.ivRealAuth = ivRealAuth;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.llAnchorLayout = llAnchorLayout;
    this.lltFans = lltFans;
    this.lltFollow = lltFollow;
    this.lltMiyou = lltMiyou;
    this.rlSollatixSettingLayout = rlSollatixSettingLayout;
    this.rlBeautyLayout = rlBeautyLayout;
    this.rlEarningLayout = rlEarningLayout;
    this.rlEarningLayoutMan = rlEarningLayoutMan;
    this.rlInviteLayout = rlInviteLayout;
    this.rlInviteLayout2 = rlInviteLayout2;
    this.rlInviteLayout3 = rlInviteLayout3;
    this.rlInviteLayout4 = rlInviteLayout4;
    this.rlInviteLayout5 = rlInviteLayout5;
    this.rlMyAlbumLayout = rlMyAlbumLayout;
    this.rlMyHomePageLayout = rlMyHomePageLayout;
    this.rlMyLevelLayout = rlMyLevelLayout;
    this.rlMyUserAuthLayout = rlMyUserAuthLayout;
    this.rlMyVip = rlMyVip;
    this.rlMyVipMan = rlMyVipMan;
    this.rlMyVisitorsLayout = rlMyVisitorsLayout;
    this.rlOfficialServiceLayout = rlOfficialServiceLayout;
    this.rlRechargeAnchor = rlRechargeAnchor;
    this.rlSettingLayout = rlSettingLayout;
    this.rlVideoPriceLayout = rlVideoPriceLayout;
    this.rlVoicePriceLayout = rlVoicePriceLayout;
    this.rltWelfareCenter = rltWelfareCenter;
    // switchMode takes the SwitchCompat found under switch_quick_match.
    this.switchMode = switchQuickMatch;
    this.tvBean = tvAnchorLzCount;
    this.tvEditInfo = tvEditInfo;
    // tvFans and tvFollow take the count texts tvFansCount and tvFollowCount, not the matching str
    // views.
    this.tvFans = tvFansCount;
    this.tvFollow = tvFollowCount;
    this.tvId = tvId;
    this.tvDiamond = tvLzCountAnchor;
    // tvIntimacy takes the view found under tv_miyou_count.
    this.tvIntimacy = tvMiyouCount;
    this.tvName = tvName;
    // tvNickname takes tv_title_name, while tvName on the line before takes tv_name; the two are
    // independent views.
    this.tvNickname = tvTitleName;
    this.tvUnreadCount = tvUnreadCount;
    // tvAuthStatus takes the view found under tv_user_auth_status.
    this.tvAuthStatus = tvUserAuthStatus;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
    // vQuickMatchLayout stays a plain View; the ivQuickMatchIcon and rlQuickMatchLayout parameters
    // are separate views found under their own ids.
    this.vQuickMatchLayout = vQuickMatchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call: the view inflate built, or the one passed
    // to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML
   * produce no LayoutParams; the caller adds getRoot() to a hierarchy itself when needed.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent still lets the inflater build LayoutParams for the root from its XML
   * attributes even though attachToRoot is false. Attaching is done with addView afterward, so the
   * returned binding's root is the inflated view itself, not the parent that attachToRoot true
   * would make the inflater return.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks each required id up beneath rootView one at a time and builds the binding only when all
   * are found. Example: a tree that has every id except card gets through banner and banner_ban,
   * stops at the third lookup without checking any later id, and throws with card's resource name.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. Each step writes it before the search, so after a
    // break it still names the id that failed, which the message after the block reads.
    int id;
    // Labeled block: the success path returns from inside it, so the code after its closing brace
    // runs only when some break missingId leaves early. The label and the String declared after
    // the block share a name but live in separate Java namespaces, so they do not clash.
    missingId: {
      // Lookup order decides only which id gets reported when several are missing; with both
      // banner and card absent, the message names banner, since the search stops at the first
      // failure.
      id = R.id.banner;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // is found. Its generic result is cast to the declared type on assignment, so a view of
      // another type under a required id throws ClassCastException instead of reaching the
      // missing-id message.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_ban;
      Banner bannerBan = ViewBindings.findChildViewById(rootView, id);
      if (bannerBan == null) {
        break missingId;
      }

      // Every lookup in this block is mandatory in the same way, whatever the view's role; none is
      // optional, and a null result for any of them ends bind here.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_anchor_lz_layout;
      ConstraintLayout clAnchorLzLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAnchorLzLayout == null) {
        break missingId;
      }

      // fsbv and fsbv_title must both resolve to FitStatusBarView from the project's common view
      // package, or the assignment fails.
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.fsbv_title;
      FitStatusBarView fsbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsbvTitle == null) {
        break missingId;
      }

      // This QMUIConstraintLayout is the view stored as bannerCard.
      id = R.id.item_qmui_root_layout;
      QMUIConstraintLayout itemQmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiRootLayout == null) {
        break missingId;
      }

      id = R.id.iv_sollatix_setting_arrows;
      ImageView ivSollatixSettingArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatixSettingArrows == null) {
        break missingId;
      }

      id = R.id.iv_sollatix_setting_icon;
      ImageView ivSollatixSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatixSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_beauty_arrows;
      ImageView ivBeautyArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyArrows == null) {
        break missingId;
      }

      id = R.id.iv_beauty_icon;
      ImageView ivBeautyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyIcon == null) {
        break missingId;
      }

      id = R.id.iv_earning_arrows;
      ImageView ivEarningArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningArrows == null) {
        break missingId;
      }

      id = R.id.iv_earning_arrows_man;
      ImageView ivEarningArrowsMan = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningArrowsMan == null) {
        break missingId;
      }

      id = R.id.iv_earning_icon;
      ImageView ivEarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningIcon == null) {
        break missingId;
      }

      id = R.id.iv_earning_icon_man;
      ImageView ivEarningIconMan = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningIconMan == null) {
        break missingId;
      }

      id = R.id.iv_id_cppy;
      ImageView ivIdCppy = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCppy == null) {
        break missingId;
      }

      id = R.id.iv_invite_arrows;
      ImageView ivInviteArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrows == null) {
        break missingId;
      }

      id = R.id.iv_invite_arrows2;
      ImageView ivInviteArrows2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrows2 == null) {
        break missingId;
      }

      id = R.id.iv_invite_arrows3;
      ImageView ivInviteArrows3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrows3 == null) {
        break missingId;
      }

      // This id is spelled iv_invite_arrows_4, with an underscore before 4, unlike
      // iv_invite_arrows2 and iv_invite_arrows3; the R.id name must match the layout id exactly.
      id = R.id.iv_invite_arrows_4;
      ImageView ivInviteArrows4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrows4 == null) {
        break missingId;
      }

      id = R.id.iv_invite_icon;
      ImageView ivInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = R.id.iv_invite_icon2;
      ImageView ivInviteIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_invite_icon3;
      ImageView ivInviteIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon3 == null) {
        break missingId;
      }

      // Spelled iv_invite_icon_4 with an underscore, unlike iv_invite_icon2 and iv_invite_icon3,
      // matching the arrows id above.
      id = R.id.iv_invite_icon_4;
      ImageView ivInviteIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_home_page_arrows;
      ImageView ivMyHomePageArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHomePageArrows == null) {
        break missingId;
      }

      id = R.id.iv_my_home_page_icon;
      ImageView ivMyHomePageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHomePageIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_level_arrows;
      ImageView ivMyLevelArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLevelArrows == null) {
        break missingId;
      }

      id = R.id.iv_my_level_icon;
      ImageView ivMyLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_task_arrows;
      ImageView ivMyTaskArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskArrows == null) {
        break missingId;
      }

      id = R.id.iv_my_task_icon;
      ImageView ivMyTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_user_auth_arrows;
      ImageView ivMyUserAuthArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMyUserAuthArrows == null) {
        break missingId;
      }

      id = R.id.iv_my_user_auth_icon;
      ImageView ivMyUserAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyUserAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_video_photo_arrows;
      ImageView ivMyVideoPhotoArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVideoPhotoArrows == null) {
        break missingId;
      }

      id = R.id.iv_my_video_photo_icon;
      ImageView ivMyVideoPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVideoPhotoIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_visitors_arrows;
      ImageView ivMyVisitorsArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVisitorsArrows == null) {
        break missingId;
      }

      id = R.id.iv_my_visitors_icon;
      ImageView ivMyVisitorsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVisitorsIcon == null) {
        break missingId;
      }

      id = R.id.iv_official_service_arrows;
      ImageView ivOfficialServiceArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialServiceArrows == null) {
        break missingId;
      }

      id = R.id.iv_official_service_icon;
      ImageView ivOfficialServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_quick_match_icon;
      ImageView ivQuickMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMatchIcon == null) {
        break missingId;
      }

      // iv_real_auth resolves to a LinearLayout; declaring it as ImageView here would throw
      // ClassCastException on assignment.
      id = R.id.iv_real_auth;
      LinearLayout ivRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAuth == null) {
        break missingId;
      }

      id = R.id.iv_recharge_arrows;
      ImageView ivRechargeArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeArrows == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_score_ic;
      ImageView ivScoreIc = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreIc == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting_arrows;
      ImageView ivSettingArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrows == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_price_arrows;
      ImageView ivVideoPriceArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPriceArrows == null) {
        break missingId;
      }

      id = R.id.iv_video_price_icon;
      ImageView ivVideoPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_arrows;
      ImageView ivVipArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrows == null) {
        break missingId;
      }

      id = R.id.iv_vip_arrows_man;
      ImageView ivVipArrowsMan = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrowsMan == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag_woman;
      ImageView ivVipFlagWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlagWoman == null) {
        break missingId;
      }

      id = R.id.iv_vip_man;
      ImageView ivVipMan = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMan == null) {
        break missingId;
      }

      id = R.id.iv_voice_price_arrows;
      ImageView ivVoicePriceArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePriceArrows == null) {
        break missingId;
      }

      id = R.id.iv_voice_price_icon;
      ImageView ivVoicePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePriceIcon == null) {
        break missingId;
      }

      id = R.id.iv_welfare_center_icon;
      ImageView ivWelfareCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_ic;
      ImageView ivWxIc = ViewBindings.findChildViewById(rootView, id);
      if (ivWxIc == null) {
        break missingId;
      }

      id = R.id.iv_zhenren;
      ImageView ivZhenren = ViewBindings.findChildViewById(rootView, id);
      if (ivZhenren == null) {
        break missingId;
      }

      id = R.id.ll_anchor_layout;
      LinearLayout llAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorLayout == null) {
        break missingId;
      }

      id = R.id.ll_common_layout;
      LinearLayout llCommonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommonLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow_fans_layout;
      LinearLayout llFollowFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowFansLayout == null) {
        break missingId;
      }

      id = R.id.ll_level_layout;
      LinearLayout llLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLevelLayout == null) {
        break missingId;
      }

      // ll_top_layout is read as a RelativeLayout despite its ll prefix, so the declared type
      // follows the layout, not the id.
      id = R.id.ll_top_layout;
      RelativeLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.llt_fans;
      LinearLayout lltFans = ViewBindings.findChildViewById(rootView, id);
      if (lltFans == null) {
        break missingId;
      }

      id = R.id.llt_follow;
      LinearLayout lltFollow = ViewBindings.findChildViewById(rootView, id);
      if (lltFollow == null) {
        break missingId;
      }

      id = R.id.llt_miyou;
      LinearLayout lltMiyou = ViewBindings.findChildViewById(rootView, id);
      if (lltMiyou == null) {
        break missingId;
      }

      // nsv must be an androidx NestedScrollView; a framework ScrollView under this id would fail
      // the cast.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_sollatix_setting_layout;
      RelativeLayout rlSollatixSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSollatixSettingLayout == null) {
        break missingId;
      }

      id = R.id.rl_beauty_layout;
      RelativeLayout rlBeautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBeautyLayout == null) {
        break missingId;
      }

      id = R.id.rl_earning_layout;
      RelativeLayout rlEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEarningLayout == null) {
        break missingId;
      }

      id = R.id.rl_earning_layout_man;
      RelativeLayout rlEarningLayoutMan = ViewBindings.findChildViewById(rootView, id);
      if (rlEarningLayoutMan == null) {
        break missingId;
      }

      // rl_income_layout is read as a LinearLayout despite its rl prefix.
      id = R.id.rl_income_layout;
      LinearLayout rlIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite_layout;
      RelativeLayout rlInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite_layout2;
      RelativeLayout rlInviteLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_invite_layout3;
      RelativeLayout rlInviteLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_invite_layout4;
      RelativeLayout rlInviteLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteLayout4 == null) {
        break missingId;
      }

      // rl_invite_layout5 is a ConstraintLayout, unlike the four invite layouts before it.
      id = R.id.rl_invite_layout5;
      ConstraintLayout rlInviteLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteLayout5 == null) {
        break missingId;
      }

      id = R.id.rl_my_album_layout;
      RelativeLayout rlMyAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAlbumLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_home_page_layout;
      RelativeLayout rlMyHomePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyHomePageLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_level_layout;
      RelativeLayout rlMyLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyLevelLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_task_layout;
      RelativeLayout rlMyTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTaskLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_user_auth_layout;
      RelativeLayout rlMyUserAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyUserAuthLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_vip;
      RelativeLayout rlMyVip = ViewBindings.findChildViewById(rootView, id);
      if (rlMyVip == null) {
        break missingId;
      }

      id = R.id.rl_my_vip_man;
      RelativeLayout rlMyVipMan = ViewBindings.findChildViewById(rootView, id);
      if (rlMyVipMan == null) {
        break missingId;
      }

      id = R.id.rl_my_visitors_layout;
      RelativeLayout rlMyVisitorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyVisitorsLayout == null) {
        break missingId;
      }

      id = R.id.rl_official_service_layout;
      RelativeLayout rlOfficialServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialServiceLayout == null) {
        break missingId;
      }

      id = R.id.rl_quick_match_layout;
      RelativeLayout rlQuickMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickMatchLayout == null) {
        break missingId;
      }

      // rl_recharge_anchor is read as a ConstraintLayout, not a RelativeLayout.
      id = R.id.rl_recharge_anchor;
      ConstraintLayout rlRechargeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeAnchor == null) {
        break missingId;
      }

      id = R.id.rl_recharge_layout;
      RelativeLayout rlRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_layout;
      RelativeLayout rlSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLayout == null) {
        break missingId;
      }

      id = R.id.rl_video_price_layout;
      RelativeLayout rlVideoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPriceLayout == null) {
        break missingId;
      }

      id = R.id.rl_voice_price_layout;
      RelativeLayout rlVoicePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVoicePriceLayout == null) {
        break missingId;
      }

      id = R.id.rlt_open_wx;
      RelativeLayout rltOpenWx = ViewBindings.findChildViewById(rootView, id);
      if (rltOpenWx == null) {
        break missingId;
      }

      id = R.id.rlt_score;
      RelativeLayout rltScore = ViewBindings.findChildViewById(rootView, id);
      if (rltScore == null) {
        break missingId;
      }

      id = R.id.rlt_welfare_center;
      RelativeLayout rltWelfareCenter = ViewBindings.findChildViewById(rootView, id);
      if (rltWelfareCenter == null) {
        break missingId;
      }

      // The SwitchCompat found here is the one stored as switchMode.
      id = R.id.switch_quick_match;
      SwitchCompat switchQuickMatch = ViewBindings.findChildViewById(rootView, id);
      if (switchQuickMatch == null) {
        break missingId;
      }

      id = R.id.tv_anchor_invite_count;
      TextView tvAnchorInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_anchor_invite_str;
      TextView tvAnchorInviteStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInviteStr == null) {
        break missingId;
      }

      // tv_anchor_lz_count becomes tvBean; the later tv_lz_count_anchor is a different id and
      // becomes tvDiamond.
      id = R.id.tv_anchor_lz_count;
      TextView tvAnchorLzCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLzCount == null) {
        break missingId;
      }

      id = R.id.tv_anchor_lz_str;
      TextView tvAnchorLzStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLzStr == null) {
        break missingId;
      }

      id = R.id.tv_anchor_lz_str1;
      TextView tvAnchorLzStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLzStr1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_lz_str2;
      TextView tvAnchorLzStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLzStr2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      // tv_fans_count becomes tvFans; tv_fans_str, looked up two steps later, is a separate view.
      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_str;
      TextView tvFansStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFansStr == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_str;
      TextView tvFollowStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStr == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_lz_count_anchor;
      TextView tvLzCountAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvLzCountAnchor == null) {
        break missingId;
      }

      // tv_miyou_count becomes tvIntimacy.
      id = R.id.tv_miyou_count;
      TextView tvMiyouCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMiyouCount == null) {
        break missingId;
      }

      id = R.id.tv_miyou_str;
      TextView tvMiyouStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMiyouStr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_price;
      TextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      // tv_title_name becomes tvNickname, while tv_name above became tvName.
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // tv_user_auth_status becomes tvAuthStatus.
      id = R.id.tv_user_auth_status;
      TextView tvUserAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_voice_price;
      TextView tvVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePrice == null) {
        break missingId;
      }

      // The last lookup; it accepts any View subclass, since the declared type is View, so only a
      // missing id can fail here.
      id = R.id.v_quick_match_layout;
      View vQuickMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vQuickMatchLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Arguments are positional and
      // follow the lookup order; the cast of rootView to ConstraintLayout is the one check left,
      // and it runs after all ids were found.
      return new FragmentMeBinding((ConstraintLayout) rootView, banner, bannerBan, card,
          civAvatar, clAnchorLzLayout, fsbv, fsbvTitle, itemQmuiRootLayout, ivSollatixSettingArrows,
          ivSollatixSettingIcon, ivBeautyArrows, ivBeautyIcon, ivEarningArrows, ivEarningArrowsMan,
          ivEarningIcon, ivEarningIconMan, ivIdCppy, ivInviteArrows, ivInviteArrows2,
          ivInviteArrows3, ivInviteArrows4, ivInviteIcon, ivInviteIcon2, ivInviteIcon3,
          ivInviteIcon4, ivLevelIcon, ivMyHomePageArrows, ivMyHomePageIcon, ivMyLevelArrows,
          ivMyLevelIcon, ivMyTaskArrows, ivMyTaskIcon, ivMyUserAuthArrows, ivMyUserAuthIcon,
          ivMyVideoPhotoArrows, ivMyVideoPhotoIcon, ivMyVisitorsArrows, ivMyVisitorsIcon,
          ivOfficialServiceArrows, ivOfficialServiceIcon, ivQuickMatchIcon, ivRealAuth,
          ivRechargeArrows, ivRechargeIcon, ivScoreIc, ivSetting, ivSettingArrows, ivSettingIcon,
          ivVideoPriceArrows, ivVideoPriceIcon, ivVip, ivVipArrows, ivVipArrowsMan,
          ivVipAvatarFrame, ivVipFlag, ivVipFlagWoman, ivVipMan, ivVoicePriceArrows,
          ivVoicePriceIcon, ivWelfareCenterIcon, ivWxIc, ivZhenren, llAnchorLayout, llCommonLayout,
          llFollowFansLayout, llLevelLayout, llTopLayout, lltFans, lltFollow, lltMiyou, nsv,
          rlSollatixSettingLayout, rlBeautyLayout, rlEarningLayout, rlEarningLayoutMan,
          rlIncomeLayout, rlInviteLayout, rlInviteLayout2, rlInviteLayout3, rlInviteLayout4,
          rlInviteLayout5, rlMyAlbumLayout, rlMyHomePageLayout, rlMyLevelLayout, rlMyTaskLayout,
          rlMyUserAuthLayout, rlMyVip, rlMyVipMan, rlMyVisitorsLayout, rlOfficialServiceLayout,
          rlQuickMatchLayout, rlRechargeAnchor, rlRechargeLayout, rlSettingLayout,
          rlVideoPriceLayout, rlVoicePriceLayout, rltOpenWx, rltScore, rltWelfareCenter,
          switchQuickMatch, tvAnchorInviteCount, tvAnchorInviteStr, tvAnchorLzCount, tvAnchorLzStr,
          tvAnchorLzStr1, tvAnchorLzStr2, tvEditInfo, tvFansCount, tvFansStr, tvFollowCount,
          tvFollowStr, tvId, tvLevel, tvLzCountAnchor, tvMiyouCount, tvMiyouStr, tvName,
          tvRechargePrice, tvTitleName, tvUnreadCount, tvUserAuthStatus, tvVideoPrice, tvVipDesc,
          tvVoicePrice, vQuickMatchLayout);
    }
    // Runs only after a break, with id still holding the lookup that failed. getResourceName
    // returns the full package:type/entry form, so a missing card gives a message ending in
    // id/card rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with a null field; the message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
