/*
 * Binds the custom_view_tv_wall layout, exposing a Banner, an ImageView and a background view
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks
 * banner_wall, iv_tv and view_bg in that order, throwing on the first one missing. The root is
 * also cast for the rootView2 argument, so that argument and rootView are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TvWallViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerWall;

    @NonNull
    public final ImageView ivTv;

    @NonNull
    public final View viewBg;

    /**
     * Stores rootView, bannerWall, ivTv and viewBg; bind passes the root a second time as
     * rootView2.
     */
    public TvWallViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerWall,
            @NonNull ImageView ivTv, @NonNull ConstraintLayout rootView2, @NonNull View viewBg) {
        this.rootView = rootView;
        this.bannerWall = bannerWall;
        this.ivTv = ivTv;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvWallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvWallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; it receives the view through addView when
        // attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.custom_view_tv_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvWallViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // With banner_wall and view_bg both absent, binding stops at banner_wall and the message
        // names it.
        missingId: {
            id = R.id.banner_wall;
            Banner bannerWall = ViewBindings.findChildViewById(rootView, id);
            if (bannerWall == null) {
                break missingId;
            }

            id = R.id.iv_tv;
            ImageView ivTv = ViewBindings.findChildViewById(rootView, id);
            if (ivTv == null) {
                break missingId;
            }

            // This cast falls between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException once banner_wall and iv_tv are found, even when view_bg is
            // missing.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new TvWallViewBinding((ConstraintLayout) rootView, bannerWall, ivTv, rootView2,
                    viewBg);
        }
        // getResourceName turns the id that failed into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
