/*
 * Binds dialog_quick_pay_layout, whose FrameLayout root holds a single ViewPager2. inflate builds
 * the tree, and bind returns the binding or throws if the pager is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class QuickPayDialogBinding implements ViewBinding {
    public final ViewPager2 pager;
    public final FrameLayout root;

    public QuickPayDialogBinding(FrameLayout rootView, ViewPager2 pager) {
        this.root = rootView;
        this.pager = pager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.root;
    }

    public static QuickPayDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and calling addView afterwards keeps parent-derived layout
     * parameters while leaving attachment to the caller's flag.
     */
    public static QuickPayDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_quick_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required view, id never changes, so a missing vp2 produces a NullPointerException
     * carrying its resource name. A root that is not a FrameLayout fails the cast.
     */
    public static QuickPayDialogBinding bind(View rootView) {
        int id = R.id.vp2;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
            return new QuickPayDialogBinding((FrameLayout) rootView, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
