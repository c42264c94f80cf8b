/*
 * Binds the dialog_permission_layout layout under a RelativeLayout root. inflate and inflateInto
 * inflate the layout and pass the root to bind. bind requires iv_close, tv_confirm, tv_content and
 * tv_title in that order and throws naming the first one missing. The close image it finds is
 * stored in the field tvCancel.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

/**
 * dialog_permission_layout 布局的视图绑定类
 */
public final class PermissionDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * An ImageView, filled from iv_close through the constructor's ivClose parameter.
     */
    public final ImageView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    /**
     * tvTitle must be present for bind to succeed but is not stored. Callers reach only tvCancel
     * (the close image), tvConfirm and tvContent.
     */
    public PermissionDialogBinding(
        @NonNull RelativeLayout rootView,
        ImageView ivClose,
        TextView tvConfirm,
        TextView tvContent,
        TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvCancel = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null group, because the add is done here with addView rather
     * than by the inflater.
     */
    public static PermissionDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_permission_layout, group, false);
        if(attachToParent)group.addView(view);

        return bind(view);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static PermissionDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            // iv_close is tried first, so when both it and tv_title are missing, the message names
            // iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            // tv_title is checked like the others, so bind throws without it even though the
            // binding has no field for it.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ivClose, tvConfirm, tvContent and tvTitle must follow the constructor's order. The
            // three TextView arguments could be swapped without any compile error.
            return new PermissionDialogBinding((RelativeLayout) rootView, ivClose, tvConfirm,
                    tvContent, tvTitle);
        }
        // id holds the failed lookup when control arrives here through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
