/*
 * Finds the views of R.layout.activity_im_conversation and keeps them in public final fields, so
 * screen code can reach them without searching the view tree again. Creation runs in one
 * direction. inflate delegates to inflateWithParent, which inflates the layout and hands the root
 * to bind. bind looks up each required id below that root in a fixed order and calls the
 * constructor only after every lookup has returned a view. The constructor then copies a subset of
 * those views into fields. The first absent view ends the search and is reported by resource name
 * in a NullPointerException, and the fields are never reassigned afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.CusSvgaView;
import com.bririlor.service.view.EmojiView;
import com.bririlor.service.view.GameStatusView;
import com.bririlor.service.view.VoiceView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot exposes the inflated root. When an instance comes from bind,
 * no field is null and each field holds a view of its declared class. Field names do not always
 * match the layout ids, so the comments below name the id each view was found under. Searching the
 * code for an id can therefore miss the field that holds its view.
 */
public final class ImConversationBinding implements ViewBinding {
    /**
     * Holds the root view after bind casts it to ConstraintLayout. If the layout root is another
     * class, bind throws ClassCastException instead of returning a binding. The same object is
     * also held in clInfoLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.civ_avatar_other, the first id bind checks. A layout without this id
     * reports it. So does a root that is not a ViewGroup, because the lookup then returns null at
     * once. The view must be a QMUIRadiusImageView, or the assignment in bind throws
     * ClassCastException.
     */
    public final QMUIRadiusImageView civAvatarOther;

    /**
     * Found under R.id.civ_avatar_other_lav. Its type is CircleImageView, unlike civAvatarOther,
     * which is a QMUIRadiusImageView. If the view class in the layout changes, this declared type
     * must change with it.
     */
    public final CircleImageView civAvatarOtherLav;

    /**
     * Found under R.id.civ_avatar_self, third in the lookup order after both civ_avatar_other ids.
     * Like civAvatarOther, it is held as a QMUIRadiusImageView.
     */
    public final QMUIRadiusImageView civAvatarSelf;

    /**
     * Found under R.id.civ_avatar_self_lav as a CircleImageView, matching civAvatarOtherLav in
     * type. bind checks it just before civ_cover.
     */
    public final CircleImageView civAvatarSelfLav;

    /**
     * Found under R.id.civ_cover, a third CircleImageView. It is checked just before the
     * cl_sollatix_layout container.
     */
    public final CircleImageView civCover;

    /**
     * The views under iv_sollatix and ll_sollatix_layout must exist for bind to succeed, but only this
     * ConstraintLayout is kept as a field.
     */
    public final ConstraintLayout clSollatixLayout;

    /**
     * Found under R.id.cl_title_layout. The lookup result is assigned to ConstraintLayout, so a
     * different ViewGroup class at that id fails bind with ClassCastException.
     */
    public final ConstraintLayout titleLayout;

    /**
     * Found under R.id.clt_info as a ConstraintLayout. It is a separate lookup from clInfoLayout,
     * which is not searched for at all and is the root itself.
     */
    public final ConstraintLayout cltInfo;

    /**
     * Found under R.id.emoji, right after clt_info in the lookup order. bind requires the view
     * there to be an EmojiView.
     */
    public final EmojiView emoji;

    /**
     * Found under R.id.et_content as an EditText. The field holds the view itself, so reading its
     * text reads the view's current content, not a value taken at bind time.
     */
    public final EditText etContent;

    /**
     * Found under R.id.flt_lottery as a FrameLayout. The FrameLayout under fl_layout is checked
     * just before it and must also exist, but it is not stored.
     */
    public final FrameLayout fltLottery;

    /**
     * Found under R.id.footer as a ClassicsFooter. Like the other views, it is looked up from the
     * root. bind does not check where it sits in the tree relative to the refresh layout.
     */
    public final ClassicsFooter footer;

    /**
     * Found under R.id.game_status, and the view there must be a GameStatusView. It is checked
     * between footer and hsv_lottery.
     */
    public final GameStatusView gameStatusView;

    /**
     * Found under R.id.hsv_lottery. The layout must keep a HorizontalScrollView, or a subclass of
     * it, at that id, because bind assigns the lookup result to that type.
     */
    public final HorizontalScrollView lotteryContentLayout;

    /**
     * Found under R.id.iv_back, checked directly after iv_sollatix. If iv_sollatix is present and
     * iv_back is absent, the exception names iv_back.
     */
    public final ImageView ivBack;

    /**
     * Found under R.id.iv_bg. bind only casts the result to ImageView, so any ImageView subclass
     * at that id passes.
     */
    public final ImageView ivBg;

    /**
     * Found under R.id.iv_blessing_enter and typed as LottieAnimationView. A plain ImageView at
     * that id makes bind throw ClassCastException rather than report a missing view.
     */
    public final LottieAnimationView ivBlessingEnter;

    /**
     * Found under R.id.iv_emoji. This ImageView is distinct from the emoji field, which holds the
     * EmojiView under R.id.emoji.
     */
    public final ImageView ivEmoji;

    /**
     * Found under R.id.iv_heart_beat as an ImageView. The LottieAnimationView that bind stores in
     * a local named lavHeart is held separately in lav.
     */
    public final ImageView ivHeartBeat;

    /**
     * Found under R.id.iv_intimacy_left. It and ivIntimacyRight are adjacent ImageView constructor
     * parameters. Swapping their arguments would still compile, but each field would then hold the
     * other view.
     */
    public final ImageView ivIntimacyLeft;

    /**
     * Found under R.id.iv_intimacy_right, checked immediately after iv_intimacy_left.
     */
    public final ImageView ivIntimacyRight;

    /**
     * Found under R.id.iv_line. It is the last kept view checked before iv_often_text, which must
     * exist but is not stored.
     */
    public final ImageView ivLine;

    /**
     * Found under R.id.iv_picture_1; the view under iv_picture is ivPreview.
     */
    public final ImageView ivPicture1;

    /**
     * Receives the constructor argument ivPicture. Both picture parameters are ImageViews passed
     * one after the other, so only their order in the call keeps them apart.
     */
    public final ImageView ivPreview;

    /**
     * Found under R.id.iv_qrcode as an ImageView, checked right after iv_picture_1.
     */
    public final ImageView ivQrcode;

    /**
     * Found under R.id.iv_voice as an ImageView. The VoiceView under R.id.voice_view is held
     * separately in voiceView and is the last view bind checks.
     */
    public final ImageView ivVoice;

    /**
     * Found under R.id.lav. bind keeps the LottieAnimationView in a local named lavHeart before
     * the constructor stores it in this field.
     */
    public final LottieAnimationView lav;

    /**
     * Found under R.id.lav_intimacy_upgrade as a LottieAnimationView. The Lottie view under
     * lav_send_gift is checked next and must exist, but it is not kept.
     */
    public final LottieAnimationView upgradeAnimView;

    /**
     * Found under R.id.ll_bottom_control_layout, the first LinearLayout that bind keeps. The
     * ll_sollatix_layout lookup just before it is required but not stored.
     */
    public final LinearLayout llBottomControlLayout;

    /**
     * Found under R.id.ll_bottom_layout as a LinearLayout. Any other ViewGroup class at that id,
     * such as a FrameLayout, makes bind throw ClassCastException.
     */
    public final LinearLayout llBottomLayout;

    /**
     * Found under R.id.ll_call_video_layout. Of this container and the ImageView under
     * iv_call_video, only the container is reachable from the binding.
     */
    public final LinearLayout llCallVideoLayout;

    /**
     * Found under R.id.ll_call_voice_layout. The ImageView under iv_call_voice must exist, but as
     * with the video pair, only the container is stored.
     */
    public final LinearLayout llCallVoiceLayout;

    /**
     * Found under R.id.ll_gift_layout. It is checked after ll_content_layout, which is required
     * but not kept.
     */
    public final LinearLayout llGiftLayout;

    /**
     * Found under R.id.ll_hint_layout as a LinearLayout, checked between ll_gift_layout and
     * ll_img_layout.
     */
    public final LinearLayout llHintLayout;

    /**
     * Found under R.id.ll_img_layout. The next lookup, ll_layout, must also exist but has no
     * field.
     */
    public final LinearLayout llImgLayout;

    /**
     * Found under R.id.ll_often_text_layout, an id with no match to the field name. The ImageView
     * under R.id.iv_often_text must exist alongside it.
     */
    public final LinearLayout llLorleDexLayout;

    /**
     * Found under R.id.rcv, which bind keeps in a local named rcv. It is checked just before
     * rcv_user_often_txt.
     */
    public final RecyclerView rcvMessages;

    /**
     * Found under R.id.rcv_user_often_txt. It and rcvMessages are adjacent RecyclerView
     * constructor parameters, so the argument order alone decides which field gets which list.
     */
    public final RecyclerView rcvUserOftenTxt;

    /**
     * Found under R.id.rlt_intimacy_upgrade as a RelativeLayout. It is the last lookup before bind
     * casts the root for clInfoLayout.
     */
    public final RelativeLayout rltIntimacyUpgrade;

    /**
     * Not looked up by id. bind casts the root view itself, so this is the same object as
     * rootLayout and the value of getRoot.
     */
    public final ConstraintLayout clInfoLayout;

    /**
     * Found under R.id.srl, the first lookup after the root cast. The view there must be a
     * SmartRefreshLayout.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under R.id.svga_gift. The view there must be a CusSvgaView for the assignment in bind
     * to pass.
     */
    public final CusSvgaView svgaGift;

    /**
     * Found under R.id.tv_gift_count, which bind keeps in a local named tvGiftCount. Any TextView
     * subclass at that id passes the cast.
     */
    public final TextView tvSollatixCount;

    /**
     * Found under R.id.tv_lottery_content as a TextView. A TextView subclass there, such as an
     * EditText or Button, also passes the cast in bind.
     */
    public final TextView tvLotteryContent;

    /**
     * Found under R.id.tv_lv as a TextView, checked between tv_lottery_content and tv_name.
     */
    public final TextView tvLv;

    /**
     * Found under R.id.tv_name, which bind keeps in a local named tvName.
     */
    public final TextView tvTitle;

    /**
     * Found under R.id.tv_safe_tip, which bind keeps in a local named tvSafeTip.
     */
    public final TextView tvTips;

    /**
     * Found under R.id.tv_send as a TextView, checked before tv_upgrade_function.
     */
    public final TextView tvSend;

    /**
     * Found under R.id.tv_upgrade_function as a TextView. It is the last TextView that bind
     * checks.
     */
    public final TextView tvUpgradeFunction;

    /**
     * Found under R.id.v_more and typed as ImageView. Unlike vPointPlaceholder and viewClick, not
     * every view satisfies it: a non-ImageView at that id makes bind throw ClassCastException.
     */
    public final ImageView vMore;

    /**
     * Found under R.id.v_point_placeholder and typed only as View. bind therefore checks that it
     * is present but not what class it is.
     */
    public final View vPointPlaceholder;

    /**
     * Found under R.id.view_click. As with vPointPlaceholder, any View class passes bind.
     */
    public final View viewClick;

    /**
     * Found under R.id.voice_view, the final lookup in bind. A layout that has every other view
     * but lacks this one reports voice_view.
     */
    public final VoiceView voiceView;

    // Views that only have to exist in the layout are passed in but not kept.
    public ImConversationBinding(final ConstraintLayout rootLayout, final QMUIRadiusImageView civAvatarOther,
            final CircleImageView civAvatarOtherLav, final QMUIRadiusImageView civAvatarSelf,
            final CircleImageView civAvatarSelfLav, final CircleImageView civCover,
            final ConstraintLayout clSollatixLayout, final ConstraintLayout cltTitleLayout,
            final ConstraintLayout cltInfo, final EmojiView emoji, final EditText etContent,
            final FitStatusBarView fitStatusBarView, final FrameLayout flLayout,
            final FrameLayout fltLottery, final ClassicsFooter footer, final GameStatusView gameStatus,
            final HorizontalScrollView hsvLottery, final ImageView ivSollatix, final ImageView ivBack,
            final ImageView ivBg, final LottieAnimationView ivBlessingEnter, final ImageView ivCallVideo,
            final ImageView ivCallVoice, final ImageView ivEmoji, final ImageView ivHeartBeat,
            final ImageView ivIntimacyLeft, final ImageView ivIntimacyRight, final ImageView ivLine,
            final ImageView ivLorleDex, final ImageView ivPicture, final ImageView ivPicture1,
            final ImageView ivQrcode, final ImageView ivVoice, final LottieAnimationView lavHeart,
            final LottieAnimationView lavIntimacyUpgrade, final LottieAnimationView lavSendGift,
            final LinearLayout llSollatixLayout, final LinearLayout llBottomControlLayout,
            final LinearLayout llBottomLayout, final LinearLayout llCallVideoLayout,
            final LinearLayout llCallVoiceLayout, final LinearLayout llContentLayout,
            final LinearLayout llGiftLayout, final LinearLayout llHintLayout, final LinearLayout llImgLayout,
            final LinearLayout llLayout, final LinearLayout llLorleDexLayout, final RecyclerView rcv,
            final RecyclerView rcvUserOftenTxt, final RelativeLayout rltIntimacyUpgrade,
            final ConstraintLayout clInfoLayout, final SmartRefreshLayout srl, final CusSvgaView svgaGift,
            final TextView tvGiftCount, final TextView tvLotteryContent, final TextView tvLv,
            final TextView tvName, final TextView tvSafeTip, final TextView tvSend,
            final TextView tvUpgradeFunction, final ImageView vMore, final View vPointPlaceholder,
            final View viewClick, final VoiceView voiceView) {
        // The constructor only copies references and checks nothing. The promise that no field is
        // null therefore holds only for instances built by bind. A caller that invokes this public
        // constructor directly can leave fields null.
        this.rootLayout = rootLayout;
        this.civAvatarOther = civAvatarOther;
        this.civAvatarOtherLav = civAvatarOtherLav;
        this.civAvatarSelf = civAvatarSelf;
        this.civAvatarSelfLav = civAvatarSelfLav;
        this.civCover = civCover;
        this.clSollatixLayout = clSollatixLayout;
        // The parameter name cltTitleLayout and the field name titleLayout both differ from the id
        // cl_title_layout. Callers use titleLayout.
        this.titleLayout = cltTitleLayout;
        this.cltInfo = cltInfo;
        this.emoji = emoji;
        this.etContent = etContent;
        this.fltLottery = fltLottery;
        this.footer = footer;
        this.gameStatusView = gameStatus;
        // The HorizontalScrollView arrives as hsvLottery and is exposed as lotteryContentLayout.
        this.lotteryContentLayout = hsvLottery;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBlessingEnter = ivBlessingEnter;
        this.ivEmoji = ivEmoji;
        this.ivHeartBeat = ivHeartBeat;
        this.ivIntimacyLeft = ivIntimacyLeft;
        this.ivIntimacyRight = ivIntimacyRight;
        this.ivLine = ivLine;
        this.ivPicture1 = ivPicture1;
        this.ivPreview = ivPicture;
        this.ivQrcode = ivQrcode;
        this.ivVoice = ivVoice;
        // The LottieAnimationView from R.id.lav arrives as lavHeart. After this line only the
        // field name lav refers to it.
        this.lav = lavHeart;
        this.upgradeAnimView = lavIntimacyUpgrade;
        this.llBottomControlLayout = llBottomControlLayout;
        this.llBottomLayout = llBottomLayout;
        this.llCallVideoLayout = llCallVideoLayout;
        this.llCallVoiceLayout = llCallVoiceLayout;
        this.llGiftLayout = llGiftLayout;
        this.llHintLayout = llHintLayout;
        this.llImgLayout = llImgLayout;
        this.llLorleDexLayout = llLorleDexLayout;
        // The list found under R.id.rcv is exposed as rcvMessages, not under the id's name.
        this.rcvMessages = rcv;
        this.rcvUserOftenTxt = rcvUserOftenTxt;
        this.rltIntimacyUpgrade = rltIntimacyUpgrade;
        // bind passes the root, cast earlier, so this field and rootLayout end up referring to the
        // same view.
        this.clInfoLayout = clInfoLayout;
        // The SmartRefreshLayout from R.id.srl is exposed as refreshLayout.
        this.refreshLayout = srl;
        this.svgaGift = svgaGift;
        // The TextView from tv_gift_count is stored under the name tvSollatixCount.
        this.tvSollatixCount = tvGiftCount;
        this.tvLotteryContent = tvLotteryContent;
        this.tvLv = tvLv;
        // The TextView from tv_name is stored as tvTitle, so code looking for tvName will not find
        // it.
        this.tvTitle = tvName;
        // The TextView from tv_safe_tip is stored as tvTips.
        this.tvTips = tvSafeTip;
        this.tvSend = tvSend;
        this.tvUpgradeFunction = tvUpgradeFunction;
        this.vMore = vMore;
        this.vPointPlaceholder = vPointPlaceholder;
        this.viewClick = viewClick;
        // After this line the object is complete. Every field is final, so binding to a different
        // inflated tree needs a new call to bind.
        this.voiceView = voiceView;
    }

    /**
     * Returns the root given to bind. The return type is narrowed from the View that ViewBinding
     * declares to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent. LayoutInflater then ignores the layout_* attributes on the
     * layout's root, because it needs a parent to build their LayoutParams. Use inflateWithParent
     * when those attributes must apply.
     */
    @NonNull
    public static ImConversationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes attachParent as false with a null parent, so this path never reaches addView.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_im_conversation and binds the result. A non-null parent only
     * supplies LayoutParams for the root. Attaching happens separately through addView, so bind
     * receives the layout's own root and not the parent.
     */
    @NonNull
    public static ImConversationBinding inflateWithParent(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachParent) {
        // attachToRoot is false because with true LayoutInflater returns the parent instead of the
        // inflated root. bind would then search the parent and cast it to ConstraintLayout.
        final View rootView = inflater.inflate(R.layout.activity_im_conversation, parent, false);
        // Passing true for attachParent requires a non-null parent. With a null parent, the
        // addView call below throws NullPointerException.
        if (attachParent) {
            parent.addView(rootView);
        }
        // bind checks the inflated root. A layout missing any required view throws from here
        // instead of returning a binding with some fields unset.
        return bind(rootView);
    }

    /**
     * Looks up each required id below rootView and returns a binding only when all are found, so
     * there is never a partial result. Each lookup uses ViewBindings.findChildViewById, which
     * searches rootView's descendants but not rootView itself, and returns null when rootView is
     * not a ViewGroup. Any root that contains this layout's views can be passed, not only one
     * produced by inflate.
     */
    @NonNull
    public static ImConversationBinding bind(@NonNull final View rootView) {
        // id is set at the start of each check and never reset, so after a failed lookup it still
        // holds the missing id. Its first assignment is the block's first statement, which keeps
        // it definitely assigned for the code after the block.
        int id;
        // Nothing breaks to this label. Control leaves the block either through the deeply nested
        // return or by falling out when any null check fails, and falling out always leads to the
        // exception at the end.
        missingId: {
            // The check order matters only for error reporting. Ids are checked one at a time in
            // the order written, and the first absent one is named in the exception. Example: if
            // civ_avatar_other is present and civ_avatar_other_lav is absent, id ends as
            // R.id.civ_avatar_other_lav and nothing after it is searched.
            id = R.id.civ_avatar_other;
            // The lookup result is cast to the declared local type at this assignment. A view of
            // another class under the id throws ClassCastException here instead of taking the
            // missing-view path. The same holds for every typed lookup below.
            final QMUIRadiusImageView civAvatarOther = ViewBindings.findChildViewById(rootView, id);
            // Each successful check opens one more nesting level. The constructor call is
            // reachable only through all of them.
            if (civAvatarOther != null) {
                id = R.id.civ_avatar_other_lav;
                final CircleImageView civAvatarOtherLav = ViewBindings.findChildViewById(rootView, id);
                if (civAvatarOtherLav != null) {
                    id = R.id.civ_avatar_self;
                    final QMUIRadiusImageView civAvatarSelf = ViewBindings.findChildViewById(rootView, id);
                    if (civAvatarSelf != null) {
                        id = R.id.civ_avatar_self_lav;
                        final CircleImageView civAvatarSelfLav = ViewBindings.findChildViewById(rootView, id);
                        if (civAvatarSelfLav != null) {
                            id = R.id.civ_cover;
                            final CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
                            if (civCover != null) {
                                id = R.id.cl_sollatix_layout;
                                final ConstraintLayout clSollatixLayout = ViewBindings.findChildViewById(rootView, id);
                                if (clSollatixLayout != null) {
                                    id = R.id.cl_title_layout;
                                    final ConstraintLayout cltTitleLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (cltTitleLayout != null) {
                                        id = R.id.clt_info;
                                        final ConstraintLayout cltInfo = ViewBindings.findChildViewById(rootView, id);
                                        if (cltInfo != null) {
                                            id = R.id.emoji;
                                            final EmojiView emoji = ViewBindings.findChildViewById(rootView, id);
                                            if (emoji != null) {
                                                id = R.id.et_content;
                                                final EditText etContent = ViewBindings.findChildViewById(rootView, id);
                                                if (etContent != null) {
                                                    // The FitStatusBarView must be present and of that
                                                    // class, but the constructor drops it.
                                                    id = R.id.fitStatusBarView;
                                                    final FitStatusBarView fitStatusBarView = ViewBindings.findChildViewById(rootView, id);
                                                    if (fitStatusBarView != null) {
                                                        // fl_layout is also required and then dropped. The
                                                        // FrameLayout kept in fltLottery is the next lookup.
                                                        id = R.id.fl_layout;
                                                        final FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (flLayout != null) {
                                                            id = R.id.flt_lottery;
                                                            final FrameLayout fltLottery = ViewBindings.findChildViewById(rootView, id);
                                                            if (fltLottery != null) {
                                                                id = R.id.footer;
                                                                final ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
                                                                if (footer != null) {
                                                                    id = R.id.game_status;
                                                                    final GameStatusView gameStatus = ViewBindings.findChildViewById(rootView, id);
                                                                    if (gameStatus != null) {
                                                                        id = R.id.hsv_lottery;
                                                                        final HorizontalScrollView hsvLottery = ViewBindings.findChildViewById(rootView, id);
                                                                        if (hsvLottery != null) {
                                                                            // Required only; its container under
                                                                            // cl_sollatix_layout is what the binding keeps.
                                                                            id = R.id.iv_sollatix;
                                                                            final ImageView ivSollatix = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivSollatix != null) {
                                                                                id = R.id.iv_back;
                                                                                final ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivBack != null) {
                                                                                    id = R.id.iv_bg;
                                                                                    final ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivBg != null) {
                                                                                        id = R.id.iv_blessing_enter;
                                                                                        final LottieAnimationView ivBlessingEnter = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivBlessingEnter != null) {
                                                                                            // iv_call_video and iv_call_voice are checked long
                                                                                            // before their containers ll_call_video_layout and
                                                                                            // ll_call_voice_layout. A missing call icon is
                                                                                            // therefore reported even when a container is also
                                                                                            // missing.
                                                                                            id = R.id.iv_call_video;
                                                                                            final ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivCallVideo != null) {
                                                                                                id = R.id.iv_call_voice;
                                                                                                final ImageView ivCallVoice = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivCallVoice != null) {
                                                                                                    id = R.id.iv_emoji;
                                                                                                    final ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivEmoji != null) {
                                                                                                        id = R.id.iv_heart_beat;
                                                                                                        final ImageView ivHeartBeat = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivHeartBeat != null) {
                                                                                                            id = R.id.iv_intimacy_left;
                                                                                                            final ImageView ivIntimacyLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivIntimacyLeft != null) {
                                                                                                                id = R.id.iv_intimacy_right;
                                                                                                                final ImageView ivIntimacyRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivIntimacyRight != null) {
                                                                                                                    id = R.id.iv_line;
                                                                                                                    final ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivLine != null) {
                                                                                                                        // Required only; the binding keeps llLorleDexLayout
                                                                                                                        // and rcvUserOftenTxt.
                                                                                                                        id = R.id.iv_often_text;
                                                                                                                        final ImageView ivLorleDex = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (ivLorleDex != null) {
                                                                                                                            // iv_picture is checked before iv_picture_1. If both
                                                                                                                            // are absent, id stops at iv_picture and the message
                                                                                                                            // names only that id.
                                                                                                                            id = R.id.iv_picture;
                                                                                                                            final ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (ivPicture != null) {
                                                                                                                                id = R.id.iv_picture_1;
                                                                                                                                final ImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (ivPicture1 != null) {
                                                                                                                                    id = R.id.iv_qrcode;
                                                                                                                                    final ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ivQrcode != null) {
                                                                                                                                        id = R.id.iv_voice;
                                                                                                                                        final ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivVoice != null) {
                                                                                                                                            // R.id.lav comes before lav_intimacy_upgrade and
                                                                                                                                            // lav_send_gift. All three must be
                                                                                                                                            // LottieAnimationView instances, even though only
                                                                                                                                            // the first two are kept.
                                                                                                                                            id = R.id.lav;
                                                                                                                                            final LottieAnimationView lavHeart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (lavHeart != null) {
                                                                                                                                                id = R.id.lav_intimacy_upgrade;
                                                                                                                                                final LottieAnimationView lavIntimacyUpgrade = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (lavIntimacyUpgrade != null) {
                                                                                                                                                    // lav_send_gift must exist as a LottieAnimationView,
                                                                                                                                                    // but no field receives it.
                                                                                                                                                    id = R.id.lav_send_gift;
                                                                                                                                                    final LottieAnimationView lavSendGift = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (lavSendGift != null) {
                                                                                                                                                        // Required only; this LinearLayout is distinct from
                                                                                                                                                        // clSollatixLayout, the ConstraintLayout that is kept.
                                                                                                                                                        id = R.id.ll_sollatix_layout;
                                                                                                                                                        final LinearLayout llSollatixLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (llSollatixLayout != null) {
                                                                                                                                                            id = R.id.ll_bottom_control_layout;
                                                                                                                                                            final LinearLayout llBottomControlLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (llBottomControlLayout != null) {
                                                                                                                                                                id = R.id.ll_bottom_layout;
                                                                                                                                                                final LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (llBottomLayout != null) {
                                                                                                                                                                    id = R.id.ll_call_video_layout;
                                                                                                                                                                    final LinearLayout llCallVideoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (llCallVideoLayout != null) {
                                                                                                                                                                        id = R.id.ll_call_voice_layout;
                                                                                                                                                                        final LinearLayout llCallVoiceLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (llCallVoiceLayout != null) {
                                                                                                                                                                            // ll_content_layout is required and then dropped by
                                                                                                                                                                            // the constructor.
                                                                                                                                                                            id = R.id.ll_content_layout;
                                                                                                                                                                            final LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (llContentLayout != null) {
                                                                                                                                                                                id = R.id.ll_gift_layout;
                                                                                                                                                                                final LinearLayout llGiftLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (llGiftLayout != null) {
                                                                                                                                                                                    id = R.id.ll_hint_layout;
                                                                                                                                                                                    final LinearLayout llHintLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (llHintLayout != null) {
                                                                                                                                                                                        id = R.id.ll_img_layout;
                                                                                                                                                                                        final LinearLayout llImgLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (llImgLayout != null) {
                                                                                                                                                                                            // ll_layout is required and dropped. It is the last
                                                                                                                                                                                            // required-only view in the check order, since every
                                                                                                                                                                                            // lookup after it feeds a field.
                                                                                                                                                                                            id = R.id.ll_layout;
                                                                                                                                                                                            final LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (llLayout != null) {
                                                                                                                                                                                                // The id here is ll_often_text_layout, and its
                                                                                                                                                                                                // ImageView iv_often_text was checked earlier as a
                                                                                                                                                                                                // required-only view.
                                                                                                                                                                                                id = R.id.ll_often_text_layout;
                                                                                                                                                                                                final LinearLayout llLorleDexLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (llLorleDexLayout != null) {
                                                                                                                                                                                                    id = R.id.rcv;
                                                                                                                                                                                                    final RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (rcv != null) {
                                                                                                                                                                                                        id = R.id.rcv_user_often_txt;
                                                                                                                                                                                                        final RecyclerView rcvUserOftenTxt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (rcvUserOftenTxt != null) {
                                                                                                                                                                                                            id = R.id.rlt_intimacy_upgrade;
                                                                                                                                                                                                            final RelativeLayout rltIntimacyUpgrade = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (rltIntimacyUpgrade != null) {
                                                                                                                                                                                                                // The root is cast here, not looked up, and before
                                                                                                                                                                                                                // srl is searched. This cast and the one in the
                                                                                                                                                                                                                // constructor call act on the same object, so
                                                                                                                                                                                                                // clInfoLayout and rootLayout end up identical. A
                                                                                                                                                                                                                // root of another class throws ClassCastException at
                                                                                                                                                                                                                // this line, but only after every earlier id was
                                                                                                                                                                                                                // found. If an earlier id was missing, the
                                                                                                                                                                                                                // NullPointerException path runs first.
                                                                                                                                                                                                                final ConstraintLayout clInfoLayout = (ConstraintLayout) rootView;
                                                                                                                                                                                                                // id changes to srl only after the cast succeeds. A
                                                                                                                                                                                                                // failed cast leaves id at rlt_intimacy_upgrade, but
                                                                                                                                                                                                                // the ClassCastException skips the message code, so
                                                                                                                                                                                                                // that value is not used.
                                                                                                                                                                                                                id = R.id.srl;
                                                                                                                                                                                                                final SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (srl != null) {
                                                                                                                                                                                                                    id = R.id.svga_gift;
                                                                                                                                                                                                                    final CusSvgaView svgaGift = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (svgaGift != null) {
                                                                                                                                                                                                                        id = R.id.tv_gift_count;
                                                                                                                                                                                                                        final TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvGiftCount != null) {
                                                                                                                                                                                                                            id = R.id.tv_lottery_content;
                                                                                                                                                                                                                            final TextView tvLotteryContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvLotteryContent != null) {
                                                                                                                                                                                                                                id = R.id.tv_lv;
                                                                                                                                                                                                                                final TextView tvLv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvLv != null) {
                                                                                                                                                                                                                                    id = R.id.tv_name;
                                                                                                                                                                                                                                    final TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tvName != null) {
                                                                                                                                                                                                                                        id = R.id.tv_safe_tip;
                                                                                                                                                                                                                                        final TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tvSafeTip != null) {
                                                                                                                                                                                                                                            id = R.id.tv_send;
                                                                                                                                                                                                                                            final TextView tvSend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tvSend != null) {
                                                                                                                                                                                                                                                id = R.id.tv_upgrade_function;
                                                                                                                                                                                                                                                final TextView tvUpgradeFunction = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tvUpgradeFunction != null) {
                                                                                                                                                                                                                                                    // v_more is looked up as ImageView. The
                                                                                                                                                                                                                                                    // v_point_placeholder and view_click lookups after
                                                                                                                                                                                                                                                    // it are plain View lookups that accept any class.
                                                                                                                                                                                                                                                    id = R.id.v_more;
                                                                                                                                                                                                                                                    final ImageView vMore = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (vMore != null) {
                                                                                                                                                                                                                                                        id = R.id.v_point_placeholder;
                                                                                                                                                                                                                                                        final View vPointPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (vPointPlaceholder != null) {
                                                                                                                                                                                                                                                            id = R.id.view_click;
                                                                                                                                                                                                                                                            final View viewClick = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (viewClick != null) {
                                                                                                                                                                                                                                                                // voice_view is the last id. Reaching the
                                                                                                                                                                                                                                                                // constructor call means every id above resolved to
                                                                                                                                                                                                                                                                // a view of its declared class.
                                                                                                                                                                                                                                                                id = R.id.voice_view;
                                                                                                                                                                                                                                                                final VoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (voiceView != null) {
                                                                                                                                                                                                                                                                    // The arguments are positional and many share a
                                                                                                                                                                                                                                                                    // type, so their order must match the constructor's
                                                                                                                                                                                                                                                                    // parameter list exactly. Two swapped ImageView
                                                                                                                                                                                                                                                                    // arguments would compile and bind the wrong views.
                                                                                                                                                                                                                                                                    // The root is cast again here for rootLayout.
                                                                                                                                                                                                                                                                    return new ImConversationBinding(
                                                                                                                                                                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                                                                                                                                                                            civAvatarOther,
                                                                                                                                                                                                                                                                            civAvatarOtherLav,
                                                                                                                                                                                                                                                                            civAvatarSelf,
                                                                                                                                                                                                                                                                            civAvatarSelfLav,
                                                                                                                                                                                                                                                                            civCover,
                                                                                                                                                                                                                                                                            clSollatixLayout,
                                                                                                                                                                                                                                                                            cltTitleLayout,
                                                                                                                                                                                                                                                                            cltInfo,
                                                                                                                                                                                                                                                                            emoji,
                                                                                                                                                                                                                                                                            etContent,
                                                                                                                                                                                                                                                                            fitStatusBarView,
                                                                                                                                                                                                                                                                            flLayout,
                                                                                                                                                                                                                                                                            fltLottery,
                                                                                                                                                                                                                                                                            footer,
                                                                                                                                                                                                                                                                            gameStatus,
                                                                                                                                                                                                                                                                            hsvLottery,
                                                                                                                                                                                                                                                                            ivSollatix,
                                                                                                                                                                                                                                                                            ivBack,
                                                                                                                                                                                                                                                                            ivBg,
                                                                                                                                                                                                                                                                            ivBlessingEnter,
                                                                                                                                                                                                                                                                            ivCallVideo,
                                                                                                                                                                                                                                                                            ivCallVoice,
                                                                                                                                                                                                                                                                            ivEmoji,
                                                                                                                                                                                                                                                                            ivHeartBeat,
                                                                                                                                                                                                                                                                            ivIntimacyLeft,
                                                                                                                                                                                                                                                                            ivIntimacyRight,
                                                                                                                                                                                                                                                                            ivLine,
                                                                                                                                                                                                                                                                            ivLorleDex,
                                                                                                                                                                                                                                                                            ivPicture,
                                                                                                                                                                                                                                                                            ivPicture1,
                                                                                                                                                                                                                                                                            ivQrcode,
                                                                                                                                                                                                                                                                            ivVoice,
                                                                                                                                                                                                                                                                            lavHeart,
                                                                                                                                                                                                                                                                            lavIntimacyUpgrade,
                                                                                                                                                                                                                                                                            lavSendGift,
                                                                                                                                                                                                                                                                            llSollatixLayout,
                                                                                                                                                                                                                                                                            llBottomControlLayout,
                                                                                                                                                                                                                                                                            llBottomLayout,
                                                                                                                                                                                                                                                                            llCallVideoLayout,
                                                                                                                                                                                                                                                                            llCallVoiceLayout,
                                                                                                                                                                                                                                                                            llContentLayout,
                                                                                                                                                                                                                                                                            llGiftLayout,
                                                                                                                                                                                                                                                                            llHintLayout,
                                                                                                                                                                                                                                                                            llImgLayout,
                                                                                                                                                                                                                                                                            llLayout,
                                                                                                                                                                                                                                                                            llLorleDexLayout,
                                                                                                                                                                                                                                                                            rcv,
                                                                                                                                                                                                                                                                            rcvUserOftenTxt,
                                                                                                                                                                                                                                                                            rltIntimacyUpgrade,
                                                                                                                                                                                                                                                                            clInfoLayout,
                                                                                                                                                                                                                                                                            srl,
                                                                                                                                                                                                                                                                            svgaGift,
                                                                                                                                                                                                                                                                            tvGiftCount,
                                                                                                                                                                                                                                                                            tvLotteryContent,
                                                                                                                                                                                                                                                                            tvLv,
                                                                                                                                                                                                                                                                            tvName,
                                                                                                                                                                                                                                                                            tvSafeTip,
                                                                                                                                                                                                                                                                            tvSend,
                                                                                                                                                                                                                                                                            tvUpgradeFunction,
                                                                                                                                                                                                                                                                            vMore,
                                                                                                                                                                                                                                                                            vPointPlaceholder,
                                                                                                                                                                                                                                                                            viewClick,
                                                                                                                                                                                                                                                                            voiceView
                                                                                                                                                                                                                                                                    );
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that lookup's id.
        // getResourceName turns it into the package:type/entry form; for the case traced above,
        // the name ends in id/civ_avatar_other_lav. It throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        final String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message with concat. Callers of inflate,
        // inflateWithParent and bind receive this exception rather than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
