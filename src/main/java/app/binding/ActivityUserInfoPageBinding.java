/*
 * Wraps the activity_user_info_page layout and exposes its root ConstraintLayout and thirty-seven
 * child views as public final fields. These include an app bar with collapsing toolbar, title bar,
 * avatar, level, age, voice, video-price and follow views, a MagicIndicator and a ViewPager2. Both
 * inflate overloads delegate to bind, which runs forty-five lookups in a fixed order. The first
 * lookup that finds nothing stops the sequence and throws with that view's resource name. Only
 * after every lookup succeeds are the views passed positionally to the constructor, which copies
 * the kept ones into fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_user_info_page. Forty-four child views are required, but only
 * thirty-seven are kept as fields. The real-person icon, online-state and live icons, zhenren
 * icon, auth layout, sollatix, online-status and private-message texts are checked but not stored.
 */
public final class ActivityUserInfoPageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The same view object bind received, cast to ConstraintLayout; getRoot returns this instance
     * unchanged.
     */
    public final ConstraintLayout rootView;

    /**
     * Field names differ from the view ids, for example authBadge comes from iv_auth and
     * nameText from tv_name, so search by id when changing the layout.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Stored from the constructor's titleBar parameter, which bind fills from id
     * app_title_bar_layout.
     */
    public final TitleBar appTitleBarLayout;

    /**
     * From id cl_center_info_layout; a ConstraintLayout found below the root, distinct from
     * rootView.
     */
    public final ConstraintLayout clCenterInfoLayout;

    /**
     * From id ctl, stored under a longer field name.
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView itemTvBlackStatus;

    /**
     * ageIcon, levelIcon and voiceIcon drop the iv prefix of their ids iv_age_icon, iv_level_icon
     * and iv_voice_icon.
     */
    public final ImageView ageIcon;

    /**
     * Typed LinearLayout, so it is a container holding other views rather than an ImageView,
     * despite its id's prefix.
     */
    public final LinearLayout authBadge;

    public final ImageView ivAvatar;

    public final ImageView levelIcon;

    public final ImageView ivVipFlag;

    public final ImageView ivVipFlagWoman;

    public final ImageView voiceIcon;

    /**
     * From id lav_voice; a LottieAnimationView, so Lottie's animation methods apply to it rather
     * than only ImageView ones.
     */
    public final LottieAnimationView voiceAnimation;

    public final LinearLayout llSollatixLayout;

    /**
     * ageLayout and bottomLayout come from ll_age_layout and ll_bottom_layout. ll_auth_layout is
     * looked up as well but feeds no field.
     */
    public final LinearLayout ageLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout llLevelLayout;

    public final LinearLayout llOnlineStatueLayout;

    public final LinearLayout llPrivateMessageLayout;

    public final LinearLayout llVideoLayout;

    public final LinearLayout llVideoPriceLayout;

    public final LinearLayout llVoiceLayout;

    public final MagicIndicator magicIndicator;

    /**
     * From id rlt_see_wx; the only RelativeLayout bind requires.
     */
    public final RelativeLayout rltSeeWx;

    /**
     * ageText, introduceText, levelText, videoPriceText and wxTipText come from tv_age,
     * tv_introduce, tv_level, tv_video_price and tv_wx_tip.
     */
    public final TextView ageText;

    public final TextView tvFollow;

    public final TextView introduceText;

    public final TextView levelText;

    public final TextView nameText;

    public final TextView videoPriceText;

    public final TextView tvVoiceLength;

    public final TextView wxTipText;

    /**
     * bottomMask, popupAnchor and titleLine come from v_bottom_mask, v_more and v_title_line. Like
     * vTopCoverLine they are typed View, so bind accepts any widget class under those ids.
     */
    public final View bottomMask;

    public final View popupAnchor;

    public final View titleLine;

    public final View vTopCoverLine;

    /**
     * From id vp2, the last lookup; a missing vp2 is reported only when all forty-four earlier ids
     * were found.
     */
    public final ViewPager2 vp2;

    /**
     * Parameters follow bind's lookup order, not field order. There are twelve TextView, eleven
     * LinearLayout and nine ImageView parameters, so swapping two same-typed arguments compiles
     * and silently binds the wrong view.
     */
    public ActivityUserInfoPageBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            TitleBar titleBar, ConstraintLayout centerInfoLayout,
            CollapsingToolbarLayout collapsingToolbar, ConstraintLayout itemIvRealPersonIcon,
            TextView itemTvBlackStatus, ImageView ivAgeIcon, LinearLayout ivAuth,
            ImageView ivAvatar, ImageView ivLevelIcon, ImageView ivOnlineState,
            ImageView ivVideoLive, ImageView ivVipFlag, ImageView ivVipFlagWoman,
            ImageView ivVoiceIcon, ImageView ivZhenren, LottieAnimationView lavVoice,
            LinearLayout llSollatixLayout, LinearLayout llAgeLayout, LinearLayout llAuthLayout,
            LinearLayout llBottomLayout, LinearLayout llLevelLayout,
            LinearLayout llOnlineStatueLayout, LinearLayout llPrivateMessageLayout,
            LinearLayout llVideoLayout, LinearLayout llVideoPriceLayout,
            LinearLayout llVoiceLayout, MagicIndicator magicIndicator, RelativeLayout rltSeeWx,
            TextView tvSollatix, TextView tvAge, TextView tvFollow, TextView tvIntroduce,
            TextView tvLevel, TextView tvName, TextView tvOnlineStatus, TextView tvPrivateMessage,
            TextView tvVideoPrice, TextView tvVoiceLength, TextView tvWxTip, View vBottomMask,
            View vMore, View vTitleLine, View vTopCoverLine, ViewPager2 vp2) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        // The parameter name titleBar differs from both the field and its id app_title_bar_layout;
        // searches by any one name miss the others.
        this.appTitleBarLayout = titleBar;
        this.clCenterInfoLayout = centerInfoLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.itemTvBlackStatus = itemTvBlackStatus;
        this.ageIcon = ivAgeIcon;
        this.authBadge = ivAuth;
        this.ivAvatar = ivAvatar;
        this.levelIcon = ivLevelIcon;
        this.ivVipFlag = ivVipFlag;
        this.ivVipFlagWoman = ivVipFlagWoman;
        this.voiceIcon = ivVoiceIcon;
        // lavVoice becomes voiceAnimation; callers see only the field name.
        this.voiceAnimation = lavVoice;
        this.llSollatixLayout = llSollatixLayout;
        this.ageLayout = llAgeLayout;
        this.bottomLayout = llBottomLayout;
        this.llLevelLayout = llLevelLayout;
        this.llOnlineStatueLayout = llOnlineStatueLayout;
        this.llPrivateMessageLayout = llPrivateMessageLayout;
        this.llVideoLayout = llVideoLayout;
        this.llVideoPriceLayout = llVideoPriceLayout;
        this.llVoiceLayout = llVoiceLayout;
        this.magicIndicator = magicIndicator;
        this.rltSeeWx = rltSeeWx;
        this.ageText = tvAge;
        this.tvFollow = tvFollow;
        this.introduceText = tvIntroduce;
        this.levelText = tvLevel;
        this.nameText = tvName;
        this.videoPriceText = tvVideoPrice;
        this.tvVoiceLength = tvVoiceLength;
        this.wxTipText = tvWxTip;
        this.bottomMask = vBottomMask;
        // vMore is stored as popupAnchor, so searching callers for vMore finds nothing.
        this.popupAnchor = vMore;
        this.titleLine = vTitleLine;
        this.vTopCoverLine = vTopCoverLine;
        this.vp2 = vp2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root whether or not inflate attached it to a parent.
        return rootView;
    }

    public static ActivityUserInfoPageBinding inflate(LayoutInflater inflater) {
        // With no parent the root is left detached, and the caller is responsible for placing
        // getRoot() in a window or container.
        return inflate(inflater, null, false);
    }

    public static ActivityUserInfoPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root view, which bind
        // requires; attachment, if asked for, happens below.
        View root = inflater.inflate(R.layout.activity_user_info_page, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind does no inflating. It accepts any existing root whose descendants carry all forty-five
     * ids with matching types, so it also works on a view inflated elsewhere.
     */
    public static ActivityUserInfoPageBinding bind(View rootView) {
        // Breaking out of the block leaves id holding the view that was not found.
        int id;
        missingId: {
            // The order of lookups decides which id is named when several are missing: if both ctl
            // and vp2 are absent, the message names ctl.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.app_title_bar_layout;
            TitleBar titleBar = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.cl_center_info_layout;
            ConstraintLayout centerInfoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (centerInfoLayout == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // Cast to ConstraintLayout although the id starts with iv. An ImageView under this id
            // throws ClassCastException, not the missing-view error.
            id = R.id.item_iv_real_person_icon;
            ConstraintLayout itemIvRealPersonIcon = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemIvRealPersonIcon == null) {
                break missingId;
            }

            id = R.id.item_tv_black_status;
            TextView itemTvBlackStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemTvBlackStatus == null) {
                break missingId;
            }

            id = R.id.iv_age_icon;
            ImageView ivAgeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAgeIcon == null) {
                break missingId;
            }

            // The view under iv_auth must be a LinearLayout; this same view becomes the authBadge
            // field.
            id = R.id.iv_auth;
            LinearLayout ivAuth = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_level_icon;
            ImageView ivLevelIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivLevelIcon == null) {
                break missingId;
            }

            // iv_online_state and iv_video_live are required here even though neither reaches a
            // field; removing them from the layout makes bind throw.
            id = R.id.iv_online_state;
            ImageView ivOnlineState = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineState == null) {
                break missingId;
            }

            id = R.id.iv_video_live;
            ImageView ivVideoLive = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivVideoLive == null) {
                break missingId;
            }

            id = R.id.iv_vip_flag;
            ImageView ivVipFlag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivVipFlag == null) {
                break missingId;
            }

            id = R.id.iv_vip_flag_woman;
            ImageView ivVipFlagWoman = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivVipFlagWoman == null) {
                break missingId;
            }

            id = R.id.iv_voice_icon;
            ImageView ivVoiceIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceIcon == null) {
                break missingId;
            }

            // iv_zhenren is another required lookup whose view is passed to the constructor and
            // not kept.
            id = R.id.iv_zhenren;
            ImageView ivZhenren = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivZhenren == null) {
                break missingId;
            }

            id = R.id.lav_voice;
            LottieAnimationView lavVoice = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lavVoice == null) {
                break missingId;
            }

            // ll_sollatix_layout is kept as a field while tv_sollatix further down is only
            // checked; both must exist.
            id = R.id.ll_sollatix_layout;
            LinearLayout llSollatixLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llSollatixLayout == null) {
                break missingId;
            }

            id = R.id.ll_age_layout;
            LinearLayout llAgeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llAgeLayout == null) {
                break missingId;
            }

            // ll_auth_layout is checked for presence only; the constructor drops it.
            id = R.id.ll_auth_layout;
            LinearLayout llAuthLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llAuthLayout == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_level_layout;
            LinearLayout llLevelLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llLevelLayout == null) {
                break missingId;
            }

            id = R.id.ll_online_statue_layout;
            LinearLayout llOnlineStatueLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llOnlineStatueLayout == null) {
                break missingId;
            }

            id = R.id.ll_private_message_layout;
            LinearLayout llPrivateMessageLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llPrivateMessageLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_layout;
            LinearLayout llVideoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llVideoLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_price_layout;
            LinearLayout llVideoPriceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llVideoPriceLayout == null) {
                break missingId;
            }

            id = R.id.ll_voice_layout;
            LinearLayout llVoiceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llVoiceLayout == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rlt_see_wx;
            RelativeLayout rltSeeWx = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rltSeeWx == null) {
                break missingId;
            }

            id = R.id.tv_sollatix;
            TextView tvSollatix = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSollatix == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // tv_online_status and tv_private_message are required, yet only their surrounding ll_
            // layouts, not these texts, become fields.
            id = R.id.tv_online_status;
            TextView tvOnlineStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            id = R.id.tv_private_message;
            TextView tvPrivateMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateMessage == null) {
                break missingId;
            }

            id = R.id.tv_video_price;
            TextView tvVideoPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPrice == null) {
                break missingId;
            }

            id = R.id.tv_voice_length;
            TextView tvVoiceLength = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceLength == null) {
                break missingId;
            }

            id = R.id.tv_wx_tip;
            TextView tvWxTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWxTip == null) {
                break missingId;
            }

            id = R.id.v_bottom_mask;
            // No cast here or in the next three lookups, so these ids can sit on any view class
            // without failing bind.
            View vBottomMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vBottomMask == null) {
                break missingId;
            }

            id = R.id.v_more;
            View vMore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vMore == null) {
                break missingId;
            }

            id = R.id.v_title_line;
            View vTitleLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vTitleLine == null) {
                break missingId;
            }

            id = R.id.v_top_cover_line;
            View vTopCoverLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vTopCoverLine == null) {
                break missingId;
            }

            // vp2 must be the androidx ViewPager2 class; any other pager under this id throws
            // ClassCastException.
            id = R.id.vp2;
            ViewPager2 vp2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // All forty-five views passed positionally; the order must match the constructor
            // signature exactly, and the root cast happens only at this point.
            return new ActivityUserInfoPageBinding((ConstraintLayout) rootView, appBarLayout,
                    titleBar, centerInfoLayout, collapsingToolbar, itemIvRealPersonIcon,
                    itemTvBlackStatus, ivAgeIcon, ivAuth, ivAvatar, ivLevelIcon, ivOnlineState,
                    ivVideoLive, ivVipFlag, ivVipFlagWoman, ivVoiceIcon, ivZhenren, lavVoice,
                    llSollatixLayout, llAgeLayout, llAuthLayout, llBottomLayout, llLevelLayout,
                    llOnlineStatueLayout, llPrivateMessageLayout, llVideoLayout,
                    llVideoPriceLayout, llVoiceLayout, magicIndicator, rltSeeWx, tvSollatix, tvAge,
                    tvFollow, tvIntroduce, tvLevel, tvName, tvOnlineStatus, tvPrivateMessage,
                    tvVideoPrice, tvVoiceLength, tvWxTip, vBottomMask, vMore, vTitleLine,
                    vTopCoverLine, vp2);
        }
        // getResourceName turns the int into a package:id/entry name, so a missing vp2 reads
        // "Missing required view with ID: <package>:id/vp2".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than a layout-specific
        // exception, so callers catching it cannot tell it apart by type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
