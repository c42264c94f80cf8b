/*
 * Binds the dialog_prize_pool layout. inflate creates the tree, and bind fetches the close image,
 * the s image, the type background and the list in turn, then returns a binding or throws. The
 * type background must be present for bind to succeed, but the constructor does not keep it.
 * Callers therefore reach only the close icon, sIcon and the list, besides the LinearLayout root.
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

public final class PrizePoolDialogBinding implements ViewBinding {
    public final ImageView closeIcon;
    public final RecyclerView recyclerView;
    public final ImageView sIcon;
    public final LinearLayout root;

    public PrizePoolDialogBinding(LinearLayout rootView, ImageView closeIcon, ImageView sIcon, ImageView typeBg, RecyclerView recyclerView) {
        this.root = rootView;
        this.closeIcon = closeIcon;
        this.sIcon = sIcon;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public static PrizePoolDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only lends layout parameters, then attaches by addView when
     * attachToParent is true. The one-argument overload passes a null parent with false, so
     * addView never runs there.
     */
    public static PrizePoolDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_prize_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here id is overwritten before each lookup, so when a view is null the exception names
     * exactly that view. For example, a missing iv_type_bg leaves id at R.id.iv_type_bg.
     */
    public static PrizePoolDialogBinding bind(View rootView) {
        int id = R.id.iv_close;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeIcon != null) {
            id = R.id.iv_s;
            ImageView sIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sIcon != null) {
                id = R.id.iv_type_bg;
                ImageView typeBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (typeBg != null) {
                    id = R.id.rcv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        return new PrizePoolDialogBinding((LinearLayout) rootView, closeIcon, sIcon, typeBg, recyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
