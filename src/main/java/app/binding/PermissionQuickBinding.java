/*
 * Binds the activity_permission_quick layout and exposes its RecyclerView as rcv beside the
 * ConstraintLayout root. inflate and inflateView inflate the layout and pass the root to bind.
 * bind requires the title bar and R.id.rcv to be present, checked in that order, before
 * constructing the binding. A missing id raises a NullPointerException with that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * ViewBinding
 */
public final class PermissionQuickBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rcv;



    /**
     * The third parameter is named cltUpdateInfo but receives the RecyclerView from R.id.rcv,
     * which becomes the rcv field.
     */
    public PermissionQuickBinding(@NonNull ConstraintLayout rootView,
                         @NonNull TitleBar titleBar,
                         @NonNull RecyclerView cltUpdateInfo) {
        this.rootLayout = rootView;
        this.rcv = cltUpdateInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PermissionQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static PermissionQuickBinding inflateView(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the root itself is returned for bind; parent only
        // contributes LayoutParams unless attachToParent adds the root below.
        View root = inflater.inflate(R.layout.activity_permission_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionQuickBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The title bar is checked first, so a layout missing both views reports
            // app_title_bar_layout.
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PermissionQuickBinding((ConstraintLayout) rootView, appTitleBarLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
