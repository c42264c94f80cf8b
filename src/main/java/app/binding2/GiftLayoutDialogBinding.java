/*
 * Binds the dialog_gift_layout_new layout, a LinearLayout root holding a MagicIndicator, a
 * ViewPager2, two RecyclerViews and several text and divider views, to typed fields. inflate and
 * inflateInto inflate the layout and pass the root to bind. bind looks up nineteen ids in order
 * and throws with the resource name of the first one not found. It casts the root partway through
 * the lookups rather than at the end. Four of the looked-up views, cl_bottom_layout, iv_diamond,
 * llt_diamond and llt_send, are required but not stored, leaving fifteen children and the root
 * reachable.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.service.R;
import com.bririlor.service.view.CustomMarqueTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * dialog_gift_layout_new 布局的视图绑定类
 */
public final class GiftLayoutDialogBinding implements ViewBinding {

    /**
     * The same object that bind also passes as the constructor's l argument.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from iv_gift_experience_arrows, the third id bind checks.
     */
    public final ImageView ivGiftExperienceArrows;

    public final MagicIndicator magicIndicatorTab;

    public final RecyclerView rcv;

    public final RecyclerView rvStar;

    public final CustomMarqueTextView tvAd;

    public final TextView tvDiamondCount;

    public final TextView tvDiamondCountAll;

    public final TextView tvGameTitle;

    public final TextView tvGiftCount;

    public final TextView tvRecharge;

    public final TextView tvSend;

    /**
     * vLine, vRcv and vTabLine are plain View, filled from v_line, v_rcv and v_tab_line. Callers
     * must cast them to use anything beyond View methods.
     */
    public final View vLine;

    public final View vRcv;

    public final View vTabLine;

    /**
     * Filled from vp2, the last id bind checks, so it is reported only when every other id was
     * found.
     */
    public final ViewPager2 vp2;

    /**
     * Of twenty-one parameters, only rootView and fifteen children are stored. clBottomLayout,
     * ivDiamond, l, ll and llt are accepted and not assigned. bind fills l with the root itself,
     * ll with llt_diamond and llt with llt_send.
     */
    public GiftLayoutDialogBinding(
        @NonNull LinearLayout rootView,
        ConstraintLayout clBottomLayout,
        ImageView ivDiamond,
        ImageView ivGiftExperienceArrows,
        LinearLayout l, LinearLayout ll,
        LinearLayout llt,
        MagicIndicator magicIndicatorTab,
        RecyclerView rcv,
        RecyclerView rvStar,
        CustomMarqueTextView tvAd,
        TextView tvDiamondCount,
        TextView tvDiamondCountAll,
        TextView tvGameTitle,
        TextView tvGiftCount,
        TextView tvRecharge,
        TextView tvSend,
        View vLine,
        View vRcv,
        View vTabLine,
        ViewPager2 vp2
    ) {
        this.rootView = rootView;
        this.ivGiftExperienceArrows = ivGiftExperienceArrows;
        this.magicIndicatorTab = magicIndicatorTab;
        this.rcv = rcv;
        this.rvStar = rvStar;
        this.tvAd = tvAd;
        this.tvDiamondCount = tvDiamondCount;
        this.tvDiamondCountAll = tvDiamondCountAll;
        this.tvGameTitle = tvGameTitle;
        this.tvGiftCount = tvGiftCount;
        this.tvRecharge = tvRecharge;
        this.tvSend = tvSend;
        this.vLine = vLine;
        this.vRcv = vRcv;
        this.vTabLine = vTabLine;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, adds the view to group only when attachToParent is true, then
     * binds the inflated root. group may be null only when attachToParent is false.
     */
    public static GiftLayoutDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_gift_layout_new, group, false);
        if(attachToParent) group.addView(view);

        return bind(view);
    }

    public static GiftLayoutDialogBinding inflate(LayoutInflater inflater) {
        // A null group gives the inflater no parent, and the returned root stays detached until
        // the caller adds it.
        return inflateInto(inflater, null, false);
    }

    public static GiftLayoutDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            // Lookups run top to bottom, so if cl_bottom_layout and vp2 were both absent, the
            // message would name cl_bottom_layout.
            id = R.id.cl_bottom_layout;
            ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLayout == null) {
                break missingId;
            }

            id = R.id.iv_diamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.iv_gift_experience_arrows;
            ImageView ivGiftExperienceArrows = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftExperienceArrows == null) {
                break missingId;
            }

            // The root is cast here, after three lookups. A root that is not a LinearLayout throws
            // ClassCastException at this point only if cl_bottom_layout, iv_diamond and
            // iv_gift_experience_arrows were all found; otherwise the missing id is reported
            // first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // llt_diamond and llt_send are required here even though they only reach the
            // constructor's ll and llt parameters, so removing either from the layout makes bind
            // throw.
            id = R.id.llt_diamond;
            LinearLayout lltDiamond = ViewBindings.findChildViewById(rootView, id);
            if (lltDiamond == null) {
                break missingId;
            }

            id = R.id.llt_send;
            LinearLayout lltSend = ViewBindings.findChildViewById(rootView, id);
            if (lltSend == null) {
                break missingId;
            }

            id = R.id.magic_indicator_tab;
            MagicIndicator magicIndicatorTab = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicatorTab == null) {
                break missingId;
            }

            // PrizeHistoryDialogBinding also looks up the id rcv, but each lookup searches only
            // below its own root, so the two layouts do not interfere.
            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.rv_star;
            RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
            if (rvStar == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            CustomMarqueTextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_diamond_count;
            TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondCount == null) {
                break missingId;
            }

            id = R.id.tv_diamond_count_all;
            TextView tvDiamondCountAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondCountAll == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_rcv;
            View vRcv = ViewBindings.findChildViewById(rootView, id);
            if (vRcv == null) {
                break missingId;
            }

            id = R.id.v_tab_line;
            View vTabLine = ViewBindings.findChildViewById(rootView, id);
            if (vTabLine == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // rootLayout appears twice, as rootView and as l. The argument order must match the
            // constructor exactly, because many neighbours share the type TextView or View, and a
            // swap would compile and bind the wrong view.
            return new GiftLayoutDialogBinding(rootLayout, clBottomLayout, ivDiamond,
                    ivGiftExperienceArrows, rootLayout, lltDiamond, lltSend, magicIndicatorTab,
                    rcv, rvStar, tvAd, tvDiamondCount, tvDiamondCountAll, tvGameTitle, tvGiftCount,
                    tvRecharge, tvSend, vLine, vRcv, vTabLine, vp2);
        }
        // id still holds the failed lookup; for example, a missing tv_send after fourteen
        // successes yields a message naming tv_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
