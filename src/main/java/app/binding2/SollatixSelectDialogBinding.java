/*
 * Exposes the close image, list, setting text and title line of the dialog_sollatix_select_layout
 * layout. inflate builds the view tree and hands it to bind. bind checks five child ids in order
 * and fails on the first one missing. The root is cast after the first lookup, so a root of the
 * wrong type is caught partway through.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bririlor.service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the sollatix select dialog with a QMUILinearLayout root.
 */
public final class SollatixSelectDialogBinding implements ViewBinding {
    @NonNull
    public final QMUILinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final QMUILinearLayout innerRoot;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final View vTitleLine;

    /**
     * Stores llBottomLayout as innerRoot; the tvTitle argument is checked by bind but kept in no
     * field.
     */
    public SollatixSelectDialogBinding(@NonNull QMUILinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull QMUILinearLayout llBottomLayout,
            @NonNull RecyclerView rcv, @NonNull TextView tvSetting, @NonNull TextView tvTitle,
            @NonNull View vTitleLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.innerRoot = llBottomLayout;
        this.rcv = rcv;
        this.tvSetting = tvSetting;
        this.vTitleLine = vTitleLine;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until it is added
     * somewhere.
     */
    @NonNull
    public static SollatixSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SollatixSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the view is added to it only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sollatix_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SollatixSelectDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // iv_close is checked before the root is cast, so a wrong root type throws
        // ClassCastException only when iv_close is found, even if rcv or a later view is missing.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // innerRoot is the root itself and is not looked up by id, so it is the same view
            // as rootView.
            QMUILinearLayout llBottomLayout = (QMUILinearLayout) rootView;

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_title_line;
            View vTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (vTitleLine == null) {
                break missingId;
            }

            // Both the rootView and llBottomLayout arguments come from the same root, so rootView
            // and innerRoot hold one object.
            return new SollatixSelectDialogBinding((QMUILinearLayout) rootView, ivClose,
                    llBottomLayout, rcv, tvSetting, tvTitle, vTitleLine);
        }
        // Once the block is left, id is the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
