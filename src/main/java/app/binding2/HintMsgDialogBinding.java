/*
 * Binds the dialog_hint_msg_layout layout under a ConstraintLayout root. inflate and inflateInto
 * inflate the layout and pass the root to bind. bind finds six children by id in order and throws
 * naming the first one missing; otherwise it builds a binding that keeps five text views. The
 * ll_bottom_layout container must be present, but no field keeps it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

/**
 * dialog_hint_msg_layout 布局的视图绑定类
 */
public final class HintMsgDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    /**
     * Filled from the view with id tv_content, received by the constructor as tvContent.
     */
    public final TextView tvMessage;

    public final TextView tvSingleBtn;

    public final TextView tvTitle;

    /**
     * llBottomLayout is accepted but not assigned, and tvContent is stored under the name
     * tvMessage.
     */
    public HintMsgDialogBinding(
        @NonNull ConstraintLayout rootView,
        LinearLayout llBottomLayout,
        TextView tvCancel,
        TextView tvConfirm,
        TextView tvContent,
        TextView tvSingleBtn,
        TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvContent;
        this.tvSingleBtn = tvSingleBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * group may be null only when attachToParent is false, which is the case inflate uses. The
     * inflater never attaches the view itself, because false is always passed to it.
     */
    public static HintMsgDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_hint_msg_layout, group, false);
        if(attachToParent){
            group.addView(view);
        }
        return bind(view);
    }

    public static HintMsgDialogBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static HintMsgDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            // The container is checked first, so a layout without it fails before any text view is
            // looked up, even if those views exist.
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

            // The view found for tv_content becomes the tvMessage field.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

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

            // The argument order mirrors the constructor. Swapping two adjacent TextView
            // arguments, such as tvCancel and tvConfirm, would compile and bind the wrong views.
            return new HintMsgDialogBinding((ConstraintLayout) rootView, llBottomLayout, tvCancel,
                    tvConfirm, tvContent, tvSingleBtn, tvTitle);
        }
        // Reached only by a break, with id naming the failed lookup; with ll_bottom_layout present
        // and tv_cancel absent, the message names tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
