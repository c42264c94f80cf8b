/*
 * Binds the custom_view_empty_layout layout: an icon, a hint text, top and bottom views and the
 * layouts around them. inflate builds the view tree and passes its root to bind. bind checks six
 * child ids in a fixed order and throws a NullPointerException naming the first one absent. The
 * innerRoot field is not looked up by id; it is the root view itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llFitTitleLayout;

    @NonNull
    public final LinearLayout innerRoot;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View topLine;

    /**
     * The ivIcon, llRootView, tvHintContent and vTop arguments are stored as icon, innerRoot,
     * hintText and topLine; bind passes the root for llRootView, so innerRoot and rootView end up
     * as the same object.
     */
    public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llFitTitleLayout,
            @NonNull LinearLayout llRootView, @NonNull TextView tvHintContent,
            @NonNull View vBottom, @NonNull View vTop) {
        this.rootView = rootView;
        this.icon = ivIcon;
        this.llFitTitleLayout = llFitTitleLayout;
        this.innerRoot = llRootView;
        this.hintText = tvHintContent;
        this.vBottom = vBottom;
        this.topLine = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params; the view joins parent through addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_view_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // Lookups run from iv_icon to v_top; with iv_icon and v_bottom both missing, binding stops
        // at iv_icon and the message names it.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // ll_content_layout is required: if it is absent, binding fails just as it does for
            // any other id here.
            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_fit_title_layout;
            LinearLayout llFitTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFitTitleLayout == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException once the first three views are found, even if tv_hint_content or
            // a later view is also missing.
            LinearLayout llRootView = (LinearLayout) rootView;

            id = R.id.tv_hint_content;
            TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHintContent == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            return new EmptyViewBinding((LinearLayout) rootView, ivIcon, llContentLayout,
                    llFitTitleLayout, llRootView, tvHintContent, vBottom, vTop);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
