/*
 * Binds the views of the activity_charm layout to typed, non-null fields, so callers do not need
 * repeated findViewById calls. A caller gets an instance through inflate, inflateView or bind. The
 * first two inflate the layout and then delegate to bind. bind looks up each required child id in
 * a fixed order and passes every found view into the constructor, which copies them into public
 * final fields that are set once and never reassigned. If any required id is absent, bind throws
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding
 */
public final class CharmBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's
     * top-level element has to be one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView itemCivAvatar;

    @NonNull
    public final TextView tvAddHi;

    /**
     * Holds the view found under R.id.rcv_hi; several fields are named differently from their
     * layout ids, so check the constructor's mapping before renaming an id.
     */
    @NonNull
    public final RecyclerView hiList;

    /**
     * Holds R.id.iv_level_avatar, and levelType below holds R.id.iv_level_type.
     */
    @NonNull
    public final ImageView levelAvatar;

    @NonNull
    public final TextView tvLevelIntroduce;

    @NonNull
    public final RelativeLayout rltLevel;

    /**
     * charmToday, charmLevelTip, charmValue and charmHiText hold tv_charm_today,
     * tv_charm_level_tip, tv_charm_value and tv_charm_hi respectively.
     */
    @NonNull
    public final TextView charmToday;

    @NonNull
    public final TextView charmLevelTip;

    @NonNull
    public final TextView charmValue;

    @NonNull
    public final TextView charmHiText;

    @NonNull
    public final ImageView levelType;

    @NonNull
    public final TextView tvXx;

    /**
     * Filled from the xbText constructor parameter, which bind supplies from R.id.tv_xb.
     */
    @NonNull
    public final TextView tvXb;

    @NonNull
    public final RelativeLayout rltAddHi;

    /**
     * Holds R.id.flt_update_charm, passed in as flUpdateCharm; updateList below holds
     * R.id.rcv_update.
     */
    @NonNull
    public final FrameLayout fltUpdateCharm;


    @NonNull
    public final RecyclerView updateList;

    @NonNull
    public final TextView tvUpdateCharm;

    @NonNull
    public final TextView tvJr;

    @NonNull
    public final TextView tvNs;

    @NonNull
    public final TextView tvTh;


    /**
     * Views are taken by position, and many parameters share the TextView type, so bind must pass
     * arguments in exactly this order; a swapped pair still compiles but puts the wrong view in a
     * field. Every argument is expected non-null, which bind ensures by checking each lookup
     * before this call.
     */
    public CharmBinding(@NonNull ConstraintLayout rootView,
                         @NonNull TitleBar titleBar,
                         @NonNull ConstraintLayout cltUpdateInfo,
                         @NonNull FrameLayout frameLayout,
                         @NonNull FrameLayout flUpdateCharm,
                         @NonNull CircleImageView itemCivAvatar,
                         @NonNull ImageView ivLevelAvatar,
                         @NonNull ImageView ivLevelType,
                         @NonNull LinearLayout lltLevelType,
                         @NonNull LinearLayout lltSearch,
                         @NonNull RecyclerView rcvHi,
                         @NonNull RecyclerView rcvUpdate,
                         @NonNull RelativeLayout rltAddHi,
                         @NonNull RelativeLayout rltLevel,
                         @NonNull ScrollView scr,
                         @NonNull TextView tvAddHi,
                         @NonNull TextView tvCharmHi,
                         @NonNull TextView tvCharmLevelTip,
                         @NonNull TextView tvCharmToday,
                         @NonNull TextView tvCharmValue,
                         @NonNull TextView tvJr,
                         @NonNull TextView tvLevelIntroduce,
                         @NonNull TextView tvNs,
                         @NonNull TextView tvTh,
                         @NonNull TextView tvUpdateCharm,
                         @NonNull TextView xbText,
                         @NonNull TextView tvXx) {
        this.rootLayout = rootView;
        this.itemCivAvatar = itemCivAvatar;
        this.tvAddHi = tvAddHi;
        this.hiList = rcvHi;
        this.levelAvatar = ivLevelAvatar;
        this.tvLevelIntroduce = tvLevelIntroduce;
        this.rltLevel = rltLevel;
        this.charmToday = tvCharmToday;
        this.charmLevelTip = tvCharmLevelTip;
        this.charmValue = tvCharmValue;
        this.charmHiText = tvCharmHi;
        this.levelType = ivLevelType;
        this.tvXx = tvXx;
        this.tvXb = xbText;
        this.rltAddHi = rltAddHi;
        this.fltUpdateCharm = flUpdateCharm;
        this.updateList = rcvUpdate;
        this.tvUpdateCharm = tvUpdateCharm;
        this.tvJr = tvJr;
        this.tvNs = tvNs;
        this.tvTh = tvTh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CharmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element are not turned into
        // LayoutParams; the root is returned unattached.
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static CharmBinding inflateView(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the inflated root rather than
        // the parent; a given parent only supplies LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_charm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so when a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static CharmBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that, after a break, it still names the view that was
        // not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after it, and only a
        // complete set of views reaches the return inside it.
        missingId:
        {
            // Lookups run in a fixed order and only the first missing id is reported; if both
            // tv_jr and tv_ns were absent, the message would name tv_jr.
            id = R.id.app_title_bar_layout;
            // findChildViewById searches the descendants of rootView and returns null, rather than
            // throwing, when no view carries the id.
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.clt_update_info;
            ConstraintLayout cltUpdateInfo = ViewBindings.findChildViewById(rootView, id);
            if (cltUpdateInfo == null) {
                break missingId;
            }

            id = R.id.flt_add_hi;
            FrameLayout fltAddHi = ViewBindings.findChildViewById(rootView, id);
            if (fltAddHi == null) {
                break missingId;
            }

            id = R.id.flt_update_charm;
            FrameLayout flUpdateCharm = ViewBindings.findChildViewById(rootView, id);
            if (flUpdateCharm == null) {
                break missingId;
            }


            id = R.id.item_civ_avatar;
            CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemCivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_level_avatar;
            ImageView ivLevelAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelAvatar == null) {
                break missingId;
            }

            id = R.id.iv_level_type;
            ImageView ivLevelType = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelType == null) {
                break missingId;
            }

            id = R.id.llt_level_type;
            LinearLayout lltLevelType = ViewBindings.findChildViewById(rootView, id);
            if (lltLevelType == null) {
                break missingId;
            }

            id = R.id.llt_search;
            LinearLayout lltSearch = ViewBindings.findChildViewById(rootView, id);
            if (lltSearch == null) {
                break missingId;
            }

            id = R.id.rcv_hi;
            RecyclerView rcvHi = ViewBindings.findChildViewById(rootView, id);
            if (rcvHi == null) {
                break missingId;
            }


            id = R.id.rcv_update;
            RecyclerView rcvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rcvUpdate == null) {
                break missingId;
            }

            id = R.id.rlt_add_hi;
            RelativeLayout rltAddHi = ViewBindings.findChildViewById(rootView, id);
            if (rltAddHi == null) {
                break missingId;
            }

            id = R.id.rlt_level;
            RelativeLayout rltLevel = ViewBindings.findChildViewById(rootView, id);
            if (rltLevel == null) {
                break missingId;
            }

            id = R.id.scr;
            ScrollView scr = ViewBindings.findChildViewById(rootView, id);
            if (scr == null) {
                break missingId;
            }

            id = R.id.tv_add_hi;
            TextView tvAddHi = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHi == null) {
                break missingId;
            }

            id = R.id.tv_charm_hi;
            TextView tvCharmHi = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmHi == null) {
                break missingId;
            }

            id = R.id.tv_charm_level_tip;
            TextView tvCharmLevelTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmLevelTip == null) {
                break missingId;
            }

            id = R.id.tv_charm_today;
            TextView tvCharmToday = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmToday == null) {
                break missingId;
            }

            id = R.id.tv_charm_value;
            TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmValue == null) {
                break missingId;
            }

            id = R.id.tv_jr;
            TextView tvJr = ViewBindings.findChildViewById(rootView, id);
            if (tvJr == null) {
                break missingId;
            }

            id = R.id.tv_level_introduce;
            TextView tvLevelIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_ns;
            TextView tvNs = ViewBindings.findChildViewById(rootView, id);
            if (tvNs == null) {
                break missingId;
            }

            id = R.id.tv_th;
            TextView tvTh = ViewBindings.findChildViewById(rootView, id);
            if (tvTh == null) {
                break missingId;
            }


            id = R.id.tv_update_charm;
            TextView tvUpdateCharm = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateCharm == null) {
                break missingId;
            }

            id = R.id.tv_xb;
            TextView tvXb = ViewBindings.findChildViewById(rootView, id);
            if (tvXb == null) {
                break missingId;
            }

            id = R.id.tv_xx;
            TextView tvXx = ViewBindings.findChildViewById(rootView, id);
            if (tvXx == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the missing-view message.
            return new CharmBinding((ConstraintLayout) rootView, appTitleBarLayout, cltUpdateInfo,
                    fltAddHi, flUpdateCharm, itemCivAvatar, ivLevelAvatar, ivLevelType, lltLevelType,
                    lltSearch, rcvHi, rcvUpdate, rltAddHi, rltLevel, scr, tvAddHi, tvCharmHi,
                    tvCharmLevelTip, tvCharmToday, tvCharmValue, tvJr, tvLevelIntroduce, tvNs,
                    tvTh, tvUpdateCharm, tvXb, tvXx);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry, so
        // the message ends in id/tv_xx when tv_xx is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code catching that type will also
        // see layout mismatches.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
