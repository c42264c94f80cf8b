/*
 * Binds the fragment_user_dynamic layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. inflate and inflateView inflate the layout and pass the root to bind. bind only
 * needs to find R.id.rcv before building the binding; a missing id throws a NullPointerException
 * with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

/**
 * ViewBinding
 */
public final class UserDynamicBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as rootRefreshLayout, because bind passes the root view for both, so changes
     * made through one field are seen through the other.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;


    public UserDynamicBinding(@NonNull SmartRefreshLayout rootView,
                         @NonNull RecyclerView recyclerView,
                         @NonNull SmartRefreshLayout refreshLayout) {
        this.rootRefreshLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootRefreshLayout;
    }

    @NonNull
    public static UserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static UserDynamicBinding inflateView(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The refresh layout is the root view itself, so only the RecyclerView needs a lookup.
            id = R.id.rcv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both casts require the layout root to be a SmartRefreshLayout; otherwise
            // ClassCastException is thrown here.
            return new UserDynamicBinding((SmartRefreshLayout) rootView, recyclerView, (SmartRefreshLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
