/*
 * Binds the item_home_common_header_layout layout, exposing a Banner, a CustomTVWall and a
 * QMUIConstraintLayout inside a LinearLayout root. Either inflate overload creates the view tree
 * and passes it to bind. bind requires three child ids in order and throws on the first absent
 * one. The root is then cast for the rootLayout argument, so that argument and rootView are one
 * object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.R;
import com.bririlor.service.view.CustomTVWall;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCommonHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CustomTVWall customTvWall;

    @NonNull
    public final QMUIConstraintLayout itemQmuiRootLayout;

    /**
     * Stores root, banner, customTvWall and itemQmuiRootLayout; bind passes the root itself as
     * rootLayout.
     */
    public HomeCommonHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull CustomTVWall customTvWall,
            @NonNull QMUIConstraintLayout itemQmuiRootLayout, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.customTvWall = customTvWall;
        this.itemQmuiRootLayout = itemQmuiRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the view is added to it only when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_common_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCommonHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // Order of checks is banner, custom_tv_wall, item_qmui_root_layout; with the banner and
        // the wall both missing, the message names banner.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.custom_tv_wall;
            CustomTVWall customTvWall = ViewBindings.findChildViewById(rootView, id);
            if (customTvWall == null) {
                break missingId;
            }

            id = R.id.item_qmui_root_layout;
            QMUIConstraintLayout itemQmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemQmuiRootLayout == null) {
                break missingId;
            }

            // This cast comes after all the lookups, so a missing child is reported before a root
            // of the wrong type can throw ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new HomeCommonHeaderBinding((LinearLayout) rootView, banner, customTvWall,
                    itemQmuiRootLayout, rootLayout);
        }
        // getResourceName turns the id that failed into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
