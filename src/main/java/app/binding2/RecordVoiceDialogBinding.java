/*
 * Binds dialog_record_voice_layout, a ConstraintLayout root with a Lottie animation and record and
 * state labels. inflate builds the tree and passes its root to bind. bind casts the root first,
 * then looks up the animation and the two texts in order, and throws naming the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.service.R;

public final class RecordVoiceDialogBinding implements ViewBinding {
    /**
     * Refers to the same object as root, since bind passes the cast root view for both.
     */
    public final ConstraintLayout clRootLayout;
    public final LottieAnimationView lav;
    public final TextView recordText;
    public final ConstraintLayout root;
    public final TextView stateText;

    public RecordVoiceDialogBinding(ConstraintLayout rootView, ConstraintLayout container, LottieAnimationView lottieView, TextView recordText, TextView stateText) {
        this.root = rootView;
        this.clRootLayout = container;
        this.lav = lottieView;
        this.recordText = recordText;
        this.stateText = stateText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static RecordVoiceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecordVoiceDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_record_voice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecordVoiceDialogBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if all children exist. No child lookup is made for clRootLayout,
        // because the root itself fills that field.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.lav;
        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieView != null) {
            int id2 = R.id.tv_record;
            TextView recordText = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (recordText != null) {
                int id3 = R.id.tv_state;
                TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (stateText != null) {
                    return new RecordVoiceDialogBinding(constraintLayout, constraintLayout, lottieView, recordText, stateText);
                }
                // Reached when tv_state is missing. Earlier misses set id2 or leave id as
                // R.id.lav, so the message always names the first absent view.
                id = id3;
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
