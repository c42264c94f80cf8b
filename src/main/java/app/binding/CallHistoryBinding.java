/*
 * Wraps the call-history layout as a typed view holder. inflate turns the layout resource into a
 * view tree and hands its root to bind, which finds each required child by id and builds the
 * binding from them. The root must be a ConstraintLayout. Only the root, the RecyclerView and the
 * SmartRefreshLayout are kept as fields; the title bar must exist but is dropped after the lookup.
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
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class CallHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Receives every view that bind found, but stores only three; the TitleBar argument is
     * accepted and not kept, so callers cannot reach it through this binding.
     */
    public CallHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from that parent without adding it; adding happens below, and only when asked.
        View root = inflater.inflate(R.layout.activity_call_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallHistoryBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing one can be named.
        int id;
        // Each lookup sets id first, so a break out of this labeled block leaves id on the first
        // missing view and skips the return. For example, if both rcv and srl are absent, the
        // lookup stops at rcv and the message names rcv.
        missingId: {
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

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new CallHistoryBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    recyclerView, refreshLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
