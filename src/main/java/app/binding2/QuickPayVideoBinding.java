/*
 * Binds the fragment_quick_pay_video layout: two ConstraintLayout rows, clAli and clWechart, a
 * close image, a RecyclerView rvPay and a viewTop view, all under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind. bind resolves seven required ids in a fixed order and
 * throws a NullPointerException naming the first absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickPayVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAli;

    @NonNull
    public final ConstraintLayout clWechart;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final View viewTop;

    /**
     * Stores root, clAli, clWechart, ivClose, rvPay and viewTop; ivBg and ivTopIcon are checked by
     * bind but not kept.
     */
    public QuickPayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAli,
                    @NonNull ConstraintLayout clWechart, @NonNull ImageView ivBg,
                    @NonNull ImageView ivClose, @NonNull ImageView ivTopIcon,
                    @NonNull RecyclerView rvPay, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clAli = clAli;
        this.clWechart = clWechart;
        this.ivClose = ivClose;
        this.rvPay = rvPay;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * here.
     */
    @NonNull
    public static QuickPayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickPayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is a separate addView done only
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_quick_pay_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickPayVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // Lookups go cl_ali, cl_wechart, iv_bg, iv_close, iv_top_icon, rv_pay, view_top; with
        // iv_close and rv_pay both absent, the message names iv_close.
        missingId: {
            id = R.id.cl_ali;
            ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
            if (clAli == null) {
                break missingId;
            }

            id = R.id.cl_wechart;
            ConstraintLayout clWechart = ViewBindings.findChildViewById(rootView, id);
            if (clWechart == null) {
                break missingId;
            }

            // iv_bg must be present like the rest, so a layout without it fails to bind.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top_icon;
            ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTopIcon == null) {
                break missingId;
            }

            id = R.id.rv_pay;
            RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all seven views were found.
            return new QuickPayVideoBinding((ConstraintLayout) rootView, clAli, clWechart, ivBg,
                    ivClose, ivTopIcon, rvPay, viewTop);
        }
        // id is the one whose lookup returned null, since each assignment comes right before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
