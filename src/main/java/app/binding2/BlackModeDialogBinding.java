/*
 * Gives typed access to the title, video and voice text views of the dialog_black_mode_layout
 * layout. It either inflates that layout or binds a view tree already inflated from it. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order and
 * throws on the first one absent. A binding returned by inflate or bind therefore holds views that
 * were all found in one tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackModeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView video;

    @NonNull
    public final TextView voice;

    /**
     * Stores the views it is given as they are, with no lookups or null checks of its own; bind is
     * the path that checks them first.
     */
    public BlackModeDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottomLayout, @NonNull TextView tvTitle, @NonNull TextView tvVideo,
            @NonNull TextView tvVoice) {
        this.rootView = rootView;
        this.title = tvTitle;
        this.video = tvVideo;
        this.voice = tvVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static BlackModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackModeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater make layout params of the
        // parent's type without adding the view; attaching is then a separate addView, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_black_mode_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackModeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // Lookups run in this order, so when several views are absent the first one here is
        // reported; with tv_title and tv_voice both missing, the message names tv_title.
        missingId: {
            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails here with
            // ClassCastException instead of the missing-view error.
            return new BlackModeDialogBinding((LinearLayout) rootView, llBottomLayout, tvTitle,
                    tvVideo, tvVoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
