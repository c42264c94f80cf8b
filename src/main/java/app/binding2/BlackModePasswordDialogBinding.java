/*
 * Binds the dialog_black_mode_password_layout layout, exposing an input field, a number line view
 * and text views for the title, content, cancel and confirm. inflate builds the view tree and
 * hands it to bind. bind resolves eight required child ids in turn and throws on the first absent
 * one. A binding comes back only when the whole layout matches what this class expects.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackModePasswordDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etInputNumber;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final View vNumberLine;

    /**
     * Keeps the resolved views in its fields, mapping tvCancel to cancel, tvConfirm to confirm,
     * tvContent to content and tvTitle to title; it does no checks itself, so views passed here
     * directly should come from one inflated tree.
     */
    public BlackModePasswordDialogBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInputNumber, @NonNull LinearLayout llBottomLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvSingleBtn, @NonNull TextView tvTitle, @NonNull View vNumberLine) {
        this.rootView = rootView;
        this.etInputNumber = etInputNumber;
        this.cancel = tvCancel;
        this.confirm = tvConfirm;
        this.content = tvContent;
        this.title = tvTitle;
        this.vNumberLine = vNumberLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching: the root gets no parent-derived
     * layout params.
     */
    @NonNull
    public static BlackModePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackModePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape layout params; the view is added to it after inflation,
        // and only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_black_mode_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackModePasswordDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // The order of these blocks decides which id is reported: a layout missing both tv_cancel
        // and tv_title fails on tv_cancel, and the later lookups are never tried.
        missingId: {
            id = R.id.et_input_number;
            EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (etInputNumber == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // tv_single_btn is required in the same way as the others, so a layout lacking only
            // this view still fails to bind.
            id = R.id.tv_single_btn;
            TextView tvSingleBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_number_line;
            View vNumberLine = ViewBindings.findChildViewById(rootView, id);
            if (vNumberLine == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException after
            // every child was found.
            return new BlackModePasswordDialogBinding((LinearLayout) rootView, etInputNumber,
                    llBottomLayout, tvCancel, tvConfirm, tvContent, tvSingleBtn, tvTitle,
                    vNumberLine);
        }
        // When et_input_number is absent, id still holds that id on leaving the block, so the full
        // resource name of et_input_number is what goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
