/*
 * Binds dialog_prize_single, a ConstraintLayout root holding back, continue, prize background and
 * prize cover images. inflate builds the tree and passes its root to bind, which checks the four
 * images in that order and throws on the first one absent. The background image is required by
 * bind yet not stored, so only three images and the root are reachable from the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class PrizeSingleDialogBinding implements ViewBinding {
    public final ImageView backIcon;
    public final ImageView continueIcon;
    public final ImageView prizeCover;
    public final ConstraintLayout root;

    public PrizeSingleDialogBinding(ConstraintLayout rootView, ImageView backIcon, ImageView continueIcon, ImageView prizeBg, ImageView prizeCover) {
        this.root = rootView;
        this.backIcon = backIcon;
        this.continueIcon = continueIcon;
        this.prizeCover = prizeCover;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static PrizeSingleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached. It is added to parent only when attachToParent is
     * true, which then requires a non-null parent.
     */
    public static PrizeSingleDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_prize_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks stop at the first null and copy that step's id into id before the error is
     * built. For example, a missing iv_prize_bg sets id = id3, so getResourceName reports
     * iv_prize_bg and iv_prize_cover is never looked up.
     */
    public static PrizeSingleDialogBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backIcon != null) {
            int id2 = R.id.iv_continue;
            ImageView continueIcon = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (continueIcon != null) {
                int id3 = R.id.iv_prize_bg;
                ImageView prizeBg = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (prizeBg != null) {
                    int id4 = R.id.iv_prize_cover;
                    ImageView prizeCover = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (prizeCover != null) {
                        return new PrizeSingleDialogBinding((ConstraintLayout) rootView, backIcon, continueIcon, prizeBg, prizeCover);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
