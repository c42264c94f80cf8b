/*
 * Binds R.layout.activity_recharge_result. inflate goes through inflateWithParent, which inflates
 * the layout and hands the root to bind. bind checks three ids below the root, in order, before
 * calling the constructor. A missing view is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.activity_recharge_result; only closeButton is kept besides the root, which must be a
 * ConstraintLayout.
 */
public final class RechargeResultBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Holds the TextView found under R.id.tv_black, the last of the three ids checked.
     */
    public final TextView closeButton;

    /**
     * Copies references without checks. appTitleBar and ivIcon are parameters only so that bind
     * can require them.
     */
    public RechargeResultBinding(final ConstraintLayout rootLayout, final TitleBar appTitleBar,
            final ImageView ivIcon, final TextView tvBlack) {
        this.rootLayout = rootLayout;
        this.closeButton = tvBlack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RechargeResultBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RechargeResultBinding inflateWithParent(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachParent) {
        // The root is not attached by the inflater, so bind receives the layout root itself. A
        // true attachParent needs a non-null parent.
        final View rootView = inflater.inflate(R.layout.activity_recharge_result, parent, false);
        if (attachParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static RechargeResultBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The order is app_title_bar_layout, then iv_icon, then tv_black, and the first absent
            // id is the one reported.
            id = R.id.app_title_bar_layout;
            final TitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar != null) {
                id = R.id.iv_icon;
                final ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.tv_black;
                    final TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
                    if (tvBlack != null) {
                        // This root cast throws ClassCastException when the root is not a
                        // ConstraintLayout, and it runs only after all three views were found.
                        return new RechargeResultBinding((ConstraintLayout) rootView, appTitleBar, ivIcon, tvBlack);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
