/*
 * Binds the activity_preview_video_dynamic layout and exposes only its ConstraintLayout root
 * through getRoot. bind still insists that the title bar and R.id.fl_container exist, checking
 * them in that order. An incompatible layout therefore fails at bind time with a
 * NullPointerException naming the first missing id. inflate and inflateView inflate the layout and
 * route the root through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * ViewBinding
 */
public final class PreviewVideoDynamicBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;


    public PreviewVideoDynamicBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TitleBar titleBar,
                           @NonNull FrameLayout recyclerView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PreviewVideoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static PreviewVideoDynamicBinding inflateView(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and handed to bind; it is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_preview_video_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewVideoDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a different root element fails here with
            // ClassCastException.
            return new PreviewVideoDynamicBinding((ConstraintLayout) rootView, appTitleBarLayout, fl);
        }
        // getResourceName expands the stored id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
