/*
 * Binds the video call price screen. Its layout must contain a title bar, two time-week
 * containers, four images, a Space, a progress bar and ten text views. bind resolves all nineteen
 * children by id in a fixed order and only then constructs the binding, so it never returns a
 * partly filled binding. Only the add and reduce images and the current-price text are kept as
 * fields next to the ConstraintLayout root; within this class the other views only have to be
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class VideoCallPriceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names here do not follow the layout ids: addButton comes from iv_add, reduceButton
     * from iv_reduce and currentPriceText from tv_current_price.
     */
    @NonNull
    public final ImageView addButton;

    @NonNull
    public final ImageView reduceButton;

    @NonNull
    public final TextView currentPriceText;

    /**
     * Takes every view bind resolved, in lookup order, but stores only three of them besides the
     * root. Callers constructing it directly must still pass all nineteen, each annotated
     * non-null.
     */
    public VideoCallPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltThisWeekTime,
            @NonNull ConstraintLayout cltTimeWeek, @NonNull ImageView ivAdd,
            @NonNull ImageView ivBg, @NonNull ImageView ivReduce, @NonNull ImageView ivVideoIcon,
            @NonNull Space space, @NonNull ProgressBar timeProgress,
            @NonNull TextView tvAdjustmentRule, @NonNull TextView tvCallTimeWeek,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentPriceTip,
            @NonNull TextView tvRule, @NonNull TextView tvTime0, @NonNull TextView tvTime12,
            @NonNull TextView tvTime4, @NonNull TextView tvTime8, @NonNull TextView tvWeekTip) {
        this.rootView = rootView;
        this.addButton = ivAdd;
        this.reduceButton = ivReduce;
        this.currentPriceText = tvCurrentPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects; with
        // true, the inflater would hand back the parent instead.
        View root = inflater.inflate(R.layout.activity_video_call_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCallPriceBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing one can be named.
        int id;
        // The lookups follow the constructor's argument order. When several ids are missing, only
        // the first in this order is reported; for example, a layout lacking both iv_bg and
        // tv_rule fails on iv_bg.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.clt_this_week_time;
            ConstraintLayout cltThisWeekTime = ViewBindings.findChildViewById(rootView, id);
            if (cltThisWeekTime == null) {
                break missingId;
            }

            id = R.id.clt_time_week;
            ConstraintLayout cltTimeWeek = ViewBindings.findChildViewById(rootView, id);
            if (cltTimeWeek == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            // The Space is required like every other child even though it draws nothing and is not
            // stored.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.time_progress;
            ProgressBar timeProgress = ViewBindings.findChildViewById(rootView, id);
            if (timeProgress == null) {
                break missingId;
            }

            id = R.id.tv_adjustment_rule;
            TextView tvAdjustmentRule = ViewBindings.findChildViewById(rootView, id);
            if (tvAdjustmentRule == null) {
                break missingId;
            }

            id = R.id.tv_call_time_week;
            TextView tvCallTimeWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvCallTimeWeek == null) {
                break missingId;
            }

            // tv_current_price is one of the few lookups whose result is kept, as
            // currentPriceText.
            id = R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_current_price_tip;
            TextView tvCurrentPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_time_0;
            TextView tvTime0 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime0 == null) {
                break missingId;
            }

            id = R.id.tv_time_12;
            TextView tvTime12 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime12 == null) {
                break missingId;
            }

            id = R.id.tv_time_4;
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R.id.tv_time_8;
            TextView tvTime8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime8 == null) {
                break missingId;
            }

            id = R.id.tv_week_tip;
            TextView tvWeekTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTip == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another root type fails here
            // with a ClassCastException even though every child was found.
            return new VideoCallPriceBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    cltThisWeekTime, cltTimeWeek, ivAdd, ivBg, ivReduce, ivVideoIcon, space,
                    timeProgress, tvAdjustmentRule, tvCallTimeWeek, tvCurrentPrice,
                    tvCurrentPriceTip, tvRule, tvTime0, tvTime12, tvTime4, tvTime8, tvWeekTip);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
