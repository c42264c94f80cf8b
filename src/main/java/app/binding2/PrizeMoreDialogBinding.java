/*
 * Binds the dialog_prize_more layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up the back image, the continue image and the list, in that order, and
 * either returns a binding holding them or throws naming the first one absent. The root must be a
 * LinearLayout, since bind casts it to that type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class PrizeMoreDialogBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivContinue;
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public PrizeMoreDialogBinding(LinearLayout rootView, ImageView ivBack, ImageView ivContinue, RecyclerView recyclerView) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivContinue = ivContinue;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public static PrizeMoreDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the view itself when asked. When attachToParent is true, parent must be non-null.
     */
    public static PrizeMoreDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_prize_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one found its view, and id tracks the last step tried.
     * So if iv_continue is missing, the message names iv_continue and rcv is never searched.
     */
    public static PrizeMoreDialogBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            int id2 = R.id.iv_continue;
            ImageView ivContinue = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (ivContinue != null) {
                int id3 = R.id.rcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id3);
                if (recyclerView != null) {
                    return new PrizeMoreDialogBinding((LinearLayout) rootView, ivBack, ivContinue, recyclerView);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
