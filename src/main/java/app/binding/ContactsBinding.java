/*
 * Binds the activity_contacts layout and exposes its MagicIndicator and ViewPager2 through final
 * fields beside the ConstraintLayout root. inflate and inflateView inflate the layout and hand the
 * root to bind, which can also wrap a view inflated elsewhere. bind confirms that the title bar,
 * indicator and pager all exist, in that order, before building the instance. A missing required
 * id ends in a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ViewBinding
 */
public final class ContactsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final  MagicIndicator magicIndicator;

    @NonNull
    public final  ViewPager2 vp2;


    /**
     * Arguments are stored as given with no checks; bind is the path that guarantees none of them
     * is null.
     */
    public ContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar appTitleBarLayout, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {
        this.rootLayout = rootView;
        this.magicIndicator = magicIndicator;
        this.vp2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static ContactsBinding inflateView(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false, so the inflated root, not the parent, is returned and
        // handed to bind; attaching happens separately when attach is true.
        View root = inflater.inflate(R.layout.activity_contacts, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path after the labeled block can report which view
        // was absent.
        int id;
        missingId:
        {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new ContactsBinding((ConstraintLayout) rootView, appTitleBarLayout, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
