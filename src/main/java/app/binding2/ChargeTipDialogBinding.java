/*
 * Binds the dialog_charge_tip_layout layout under a ConstraintLayout root. inflate and inflateInto
 * inflate it and pass the root to bind, which finds four children by id in order and throws naming
 * the first one missing. All four found views are kept in fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

/**
 * dialog_charge_tip_layout 布局的视图绑定类
 */
public final class ChargeTipDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public final ImageView ivTip5000;

    public final ImageView ivTip999;

    /**
     * Typed as plain View, so callers that need text or image methods must cast it; tvCharge is
     * typed the same way.
     */
    public final View tvCancel;

    /** The button that goes on to pay. */
    public final View tvCharge;

    public ChargeTipDialogBinding(
        @NonNull ConstraintLayout rootView,
        ImageView ivTip5000,
        ImageView ivTip999,
        View tvCancel,
        View tvCharge
    ) {
        // Assigning the fields in a different order from the parameter list has no effect, because
        // each final field is set exactly once from its own parameter.
        this.tvCharge = tvCharge;
        this.rootView = rootView;
        this.ivTip5000 = ivTip5000;
        this.ivTip999 = ivTip999;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * group only supplies layout parameters during inflation. The view is added to group
     * afterwards, and only when attachToParent is true.
     */
    public static ChargeTipDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_charge_tip_layout, group, false);
        if(attachToParent){
            group.addView(view);
        }

        return bind(view);
    }

    public static ChargeTipDialogBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static ChargeTipDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            // This check comes first, so a layout missing both tip images reports iv_tip_5000.
            id = R.id.iv_tip_5000;
            ImageView ivTip5000 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip5000 == null) {
                break missingId;
            }

            id = R.id.iv_tip_999;
            ImageView ivTip999 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip999 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            View tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_charge;
            View tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missingId;
            }

            return new ChargeTipDialogBinding((ConstraintLayout) rootView, ivTip5000, ivTip999,
                    tvCancel, tvCharge);
        }
        // When control lands here, id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
