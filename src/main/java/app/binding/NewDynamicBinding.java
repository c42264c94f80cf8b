/*
 * Binds the fragment_new_dynamic layout, holding its RecyclerView and SmartRefreshLayout together
 * with the ConstraintLayout root. Both inflate overloads end in bind. bind finds R.id.rcv and
 * R.id.srl, in that order, and builds the binding only when both are present. Otherwise it throws
 * a NullPointerException carrying the missing id's resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

/**
 * ViewBinding
 */
public final class NewDynamicBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout srl;


    public NewDynamicBinding(@NonNull ConstraintLayout rootView,
                         @NonNull RecyclerView recyclerView,
                         @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.srl = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // The three-argument form here is also named inflate, not inflateView, so this call
        // resolves to the overload below by its argument count.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take LayoutParams from parent
        // without being added to it yet.
        View root = inflater.inflate(R.layout.fragment_new_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The RecyclerView is looked up before the refresh layout, so a layout lacking both
            // reports rcv.
            id = R.id.rcv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; srl is a
            // separate child found by id.
            return new NewDynamicBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
