/*
 * Wraps the custom_text_image_view_layout layout, whose root is itself a LinearLayout. bind does
 * no child lookups; it only casts the given view, so rootView and layout both refer to that one
 * root object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.service.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTextImageViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    /**
     * The two arguments are stored in separate fields, but bind passes the same root view for
     * both.
     */
    public CustomTextImageViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customTextImageView) {
        this.rootView = rootView;
        this.layout = customTextImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTextImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTextImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params, then adds to parent only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.custom_text_image_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTextImageViewBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would give a binding
        // whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails here with ClassCastException.
        LinearLayout customTextImageView = (LinearLayout) rootView;

        return new CustomTextImageViewBinding((LinearLayout) rootView, customTextImageView);
    }
}
