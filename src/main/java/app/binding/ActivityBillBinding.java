/*
 * Wraps the activity_bill layout and exposes its root ConstraintLayout, a RecyclerView and a
 * SmartRefreshLayout as final fields. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order, then either builds the binding or throws an error naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityBillBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout srl;

    public ActivityBillBinding(ConstraintLayout rootView, TitleBar appTitleBarLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // srl is filled from the view with id srl, while recyclerView comes from id rcv, so field
        // names and ids do not always match.
        this.srl = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. addView below attaches it instead, and attachToParent true with
        // a null parent throws at that call.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillBinding bind(View rootView) {
        // Breaking out of the block leaves id holding the view that was not found.
        int id;
        missingId: {
            id = R.id.app_title_bar_layout;
            // Each cast assumes the layout gives this id that view type; a different type throws
            // ClassCastException instead of the missing-view error.
            TitleBar appTitleBarLayout = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root itself must be a
            // ConstraintLayout or this cast fails.
            return new ActivityBillBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    recyclerView, refreshLayout);
        }
        // getResourceName yields the full name, so a missing rcv gives "Missing required view with
        // ID: <package>:id/rcv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
