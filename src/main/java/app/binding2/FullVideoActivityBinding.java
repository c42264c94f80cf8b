/*
 * Binds the service_activity_full_video layout, a ConstraintLayout root holding a title bar and a
 * StandardGSYVideoPlayer from GSYVideoPlayer, exposed as player. inflate builds the tree and hands
 * it to bind. bind checks the title bar id and then the player id, throwing a NullPointerException
 * that names the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullVideoActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StandardGSYVideoPlayer player;

    /**
     * Stores the root and gsyPlayer as player; the title bar argument is checked for presence by
     * bind but kept in no field.
     */
    public FullVideoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull StandardGSYVideoPlayer gsyPlayer) {
        this.rootView = rootView;
        this.player = gsyPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no layout params until it is added to
     * a container.
     */
    @NonNull
    public static FullVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params of the parent's type; adding
        // is done by addView only when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.service_activity_full_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullVideoActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // The title bar is checked first, so a layout missing both views reports
        // app_title_bar_layout.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.gsy_player;
            StandardGSYVideoPlayer gsyPlayer = ViewBindings.findChildViewById(rootView, id);
            if (gsyPlayer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after both views were found.
            return new FullVideoActivityBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    gsyPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
