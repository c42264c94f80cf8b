/*
 * Binds the views of the dialog_blessing layout to typed fields. inflateInto inflates the layout
 * and adds it to a parent only on request, inflate does the same with no parent, and both pass the
 * inflated root to bind. bind looks up sixteen child ids in a fixed order and throws with the
 * resource name of the first one not found; otherwise it casts the root to LinearLayout and builds
 * the binding. Three of those views, iv_light, iv_seat and iv_type_bg, must exist for bind to
 * succeed, but no field keeps them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.service.R;
import com.bririlor.service.view.CustomMarqueTextView;

/**
 * dialog_blessing 布局的视图绑定类
 */
public final class BlessingDialogBinding implements ViewBinding {

    /**
     * The inflated layout root. bind casts the passed view to LinearLayout only after all sixteen
     * child lookups succeed, so a root of another type fails with ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public final LinearLayout rootView;

    public final ConstraintLayout cltContext;

    /**
     * Filled from the view with id iv_blessing, not from an id spelled like this field.
     */
    public final ImageView ivType;

    public final ImageView ivClose;

    public final ImageView ivCount1;

    public final ImageView ivCount10;

    public final ImageView ivPrizeHistory;

    public final ImageView ivPrizePool;

    public final ImageView ivS;

    public final ImageView ivSs;

    /**
     * Filled from the view with id lav.
     */
    public final LottieAnimationView lottieView;

    public final CustomMarqueTextView tvAd;

    /**
     * Filled from tv_count1, and tvTenCost below is filled from tv_count10.
     */
    public final TextView tvOnceCost;

    public final TextView tvTenCost;

    /**
     * Takes seventeen views but stores fourteen. ivLight, ivSeat and ivTypeBg are received and not
     * assigned, so they cannot be reached through this binding afterwards.
     */
    public BlessingDialogBinding(
        @NonNull LinearLayout rootView,
        ConstraintLayout cltContext,
        ImageView ivType,
        ImageView ivClose,
        ImageView ivCount1,
        ImageView ivCount10,
        ImageView ivLight,
        ImageView ivPrizeHistory,
        ImageView ivPrizePool,
        ImageView ivS,
        ImageView ivSeat,
        ImageView ivSs,
        ImageView ivTypeBg,
        LottieAnimationView lottieView,
        CustomMarqueTextView tvAd,
        TextView tvOnceCost,
        TextView tvTenCost
    ) {
        this.rootView = rootView;
        this.cltContext = cltContext;
        this.ivType = ivType;
        this.ivClose = ivClose;
        this.ivCount1 = ivCount1;
        this.ivCount10 = ivCount10;
        this.ivPrizeHistory = ivPrizeHistory;
        this.ivPrizePool = ivPrizePool;
        this.ivS = ivS;
        this.ivSs = ivSs;
        this.lottieView = lottieView;
        this.tvAd = tvAd;
        this.tvOnceCost = tvOnceCost;
        this.tvTenCost = tvTenCost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received, typed as LinearLayout to satisfy ViewBinding.
        return rootView;
    }

    /**
     * Inflates with attachToParent fixed to false, so group only supplies layout parameters, then
     * adds the view to group here when attachToParent is true. Either way the binding's root is
     * the inflated view, not the parent, and group may be null only when attachToParent is false.
     */
    public static BlessingDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_blessing, group, false);
        if(attachToParent){
            group.addView(view);
        }
        return bind(view);
    }

    public static BlessingDialogBinding inflate(LayoutInflater inflater) {
        // With a null group the inflated view has no parent until the caller attaches it.
        return inflateInto(inflater, null, false);
    }

    /**
     * rootView must be the root of a dialog_blessing hierarchy. Any of the sixteen ids that cannot
     * be found below it ends the call with a NullPointerException whose message names that id.
     */
    public static BlessingDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        // The labeled block lets each failed lookup jump straight to the error code while id still
        // holds the id that was just tried. Only the success path returns from inside the block.
        missingId:
        {
            // Lookups run in this order, so the first absent id wins. For example, if iv_close and
            // tv_ad were both missing, the message would name iv_close, because its check comes
            // third and tv_ad's comes fourteenth.
            id = R.id.clt_context;
            ConstraintLayout cltContext = ViewBindings.findChildViewById(rootView, id);
            if (cltContext == null) {
                break missingId;
            }

            id = R.id.iv_blessing;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_count1;
            ImageView ivCount1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount1 == null) {
                break missingId;
            }

            id = R.id.iv_count10;
            ImageView ivCount10 = ViewBindings.findChildViewById(rootView, id);
            if (ivCount10 == null) {
                break missingId;
            }

            // iv_light, and later iv_seat and iv_type_bg, are checked like the rest even though no
            // field keeps them, so removing any of them from the layout makes bind throw.
            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_prize_history;
            ImageView ivPrizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeHistory == null) {
                break missingId;
            }

            id = R.id.iv_prize_pool;
            ImageView ivPrizePool = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizePool == null) {
                break missingId;
            }

            id = R.id.iv_s;
            ImageView ivS = ViewBindings.findChildViewById(rootView, id);
            if (ivS == null) {
                break missingId;
            }

            id = R.id.iv_seat;
            ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
            if (ivSeat == null) {
                break missingId;
            }

            id = R.id.iv_ss;
            ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
            if (ivSs == null) {
                break missingId;
            }

            id = R.id.iv_type_bg;
            ImageView ivTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeBg == null) {
                break missingId;
            }

            id = R.id.lav;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            CustomMarqueTextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_count1;
            TextView tvOnceCost = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceCost == null) {
                break missingId;
            }

            id = R.id.tv_count10;
            TextView tvTenCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTenCost == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Most neighbours
            // are ImageView, so swapping two of them would still compile and bind the wrong views.
            return new BlessingDialogBinding((LinearLayout) rootView, cltContext, ivType, ivClose,
                    ivCount1, ivCount10, ivLight, ivPrizeHistory, ivPrizePool, ivS, ivSeat, ivSs,
                    ivTypeBg, lottieView, tvAd, tvOnceCost, tvTenCost);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
