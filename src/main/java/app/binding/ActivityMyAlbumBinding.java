/*
 * Wraps the activity_my_album layout and exposes its root ConstraintLayout, a MagicIndicator, a
 * TextView and a ViewPager as final fields. inflate builds the view tree and hands it to bind.
 * bind checks four ids in turn and returns a binding only if every one is present, otherwise it
 * throws with the resource name of the first gap.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyAlbumBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final MagicIndicator magicIndicator;

    public final TextView tvVideoLenHint;

    public final ViewPager vp;

    public ActivityMyAlbumBinding(ConstraintLayout rootView, TitleBar appTitleBarLayout,
            MagicIndicator magicIndicator, TextView videoLenHint, ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        // tvVideoLenHint is taken from id tv_video_len_hint and vp from id vp; the constructor
        // receives them under the parameter names videoLenHint and viewPager.
        this.tvVideoLenHint = videoLenHint;
        this.vp = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMyAlbumBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a parent and is never
        // attached; the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMyAlbumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can size layout params for it; attaching is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.activity_my_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyAlbumBinding bind(View rootView) {
        // Breaking out of the block leaves id holding the view that was not found.
        int id;
        // Lookups run in the order title bar, magic_indicator, tv_video_len_hint, vp. If several
        // are missing, only the earliest is reported: missing both magic_indicator and vp names
        // magic_indicator.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            // The found view is cast without a check, so a non-MagicIndicator under this id throws
            // ClassCastException before any later id is tried.
            MagicIndicator magicIndicator = (MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_video_len_hint;
            TextView videoLenHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (videoLenHint == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments go in the constructor's parameter order; swapping the TextView and
            // ViewPager slots would not compile, but the root cast fails at run time if the layout
            // root is not a ConstraintLayout.
            return new ActivityMyAlbumBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    magicIndicator, videoLenHint, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
