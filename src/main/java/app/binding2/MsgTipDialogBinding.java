/*
 * Binds the dialog_msg_tip layout under a ConstraintLayout root. inflateInto inflates the layout
 * and passes the root to bind. bind requires six children, cb_check, iv_accept, ll_choose,
 * tv_content, tv_desc and tv_title, and throws naming the first one absent. The resulting binding
 * keeps only the root and two of those views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

/**
 * dialog_msg_tip 布局的视图绑定类
 */
public final class MsgTipDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An ImageView, filled from the view with id cb_check.
     */
    public final ImageView cbCheck;

    /**
     * A TextView, filled from the view with id iv_accept.
     */
    public final TextView ivAccept;

    /**
     * llChoose, tvContent, tvDesc and tvTitle are taken but not assigned, so only cbCheck and
     * ivAccept can be reached afterwards.
     */
    public MsgTipDialogBinding(
        @NonNull ConstraintLayout rootView,
        ImageView cbCheck,
        TextView ivAccept,
        LinearLayout llChoose,
        TextView tvContent,
        TextView tvDesc,
        TextView tvTitle
    ) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.ivAccept = ivAccept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflated view becomes the binding's root whether or not it is added to group, and group
     * may be null only when attachToParent is false.
     */
    public static MsgTipDialogBinding inflateInto(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_msg_tip, group, false);
        if(attachToParent){
            group.addView(view);
        }
        return bind(view);
    }

    public static MsgTipDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached until the caller attaches it.
        return inflateInto(inflater, null, false);
    }

    public static MsgTipDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            id = R.id.cb_check;
            ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.iv_accept;
            TextView ivAccept = ViewBindings.findChildViewById(rootView, id);
            if (ivAccept == null) {
                break missingId;
            }

            // ll_choose and the three text ids below must exist even though the binding keeps none
            // of them; a layout that lacks one makes bind throw.
            id = R.id.ll_choose;
            LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
            if (llChoose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six lookups have passed.
            return new MsgTipDialogBinding((ConstraintLayout) rootView, cbCheck, ivAccept,
                    llChoose, tvContent, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
