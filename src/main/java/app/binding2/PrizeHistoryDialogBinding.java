/*
 * Binds the dialog_prize_history layout, a LinearLayout root with a close image and a
 * RecyclerView, to two fields. inflate and inflateInto inflate the layout and pass the root to
 * bind, which throws if either child cannot be found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

/**
 * dialog_prize_history 布局的视图绑定类
 */
public final class PrizeHistoryDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public final ImageView ivClose;

    /**
     * Filled from the view with id rcv, not from an id spelled like this field.
     */
    public final RecyclerView recyclerView;

    public PrizeHistoryDialogBinding(
        @NonNull LinearLayout rootView,
        ImageView ivClose,
        RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * group serves as the source of layout parameters during inflation and receives the view only
     * when attachToParent is true. It may be null only when attachToParent is false.
     */
    public static PrizeHistoryDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_prize_history, group, false);
        if(attachToParent)group.addView(view);
        return bind(view);
    }

    public static PrizeHistoryDialogBinding inflate(LayoutInflater inflater) {
        // With a null group, the returned root has no parent until the caller attaches it.
        return inflateInto(inflater, null, false);
    }

    /**
     * Both iv_close and recyclerView are required. The first one missing is reported by resource name.
     */
    public static PrizeHistoryDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            // iv_close is checked first, so when both views are absent, the exception names
            // iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException only when both children were found.
            return new PrizeHistoryDialogBinding((LinearLayout) rootView, ivClose, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
