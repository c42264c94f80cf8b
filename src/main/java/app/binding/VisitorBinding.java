/*
 * Binds the activity_visitor layout, whose root is a LinearLayout exposed through getRoot. bind
 * checks that the title bar and R.id.fl_container both exist, in that order, before building the
 * binding. If either is missing, it throws a NullPointerException naming the first missing id.
 * inflate and inflateView inflate the layout and route its root through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * ViewBinding
 */
public final class VisitorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;


    public VisitorBinding(@NonNull LinearLayout rootView,
                           @NonNull TitleBar titleBar,
                           @NonNull FrameLayout recyclerView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static VisitorBinding inflateView(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the layout root is what reaches bind; it joins parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorBinding bind(@NonNull View rootView) {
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

            // The root must be a LinearLayout for this cast, unlike the ConstraintLayout roots the
            // other bindings here expect.
            return new VisitorBinding((LinearLayout) rootView, appTitleBarLayout, fl);
        }
        // getResourceName turns the stored id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
