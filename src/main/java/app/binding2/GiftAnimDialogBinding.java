/*
 * Binds the dialog_gift_anim_layout layout to three typed child fields under a RelativeLayout
 * root. Inflation goes through inflateInto, which passes the inflated root to bind. bind looks up
 * the children by id in order and throws with the name of the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

/**
 * dialog_gift_anim_layout 布局的视图绑定类
 */
public final class GiftAnimDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public final ImageView ivAnim;

    /**
     * A LinearLayout, filled from the view with id ll_anim.
     */
    public final LinearLayout ivFly;

    /**
     * Filled from the view with id tv_anim_count.
     */
    public final TextView tvCount;

    public GiftAnimDialogBinding(
        @NonNull RelativeLayout rootView,
        ImageView ivAnim,
        LinearLayout ivFly,
        TextView tvCount
    ) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.ivFly = ivFly;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * group may be null only when attachToParent is false, which is how inflate calls it;
     * otherwise addView is called on group.
     */
    public static GiftAnimDialogBinding inflateInto(LayoutInflater inflater, ViewGroup  group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_gift_anim_layout, group, false);
        if(attachToParent){
            group.addView(view);
        }
        return bind(view);
    }

    public static GiftAnimDialogBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static GiftAnimDialogBinding bind(@NonNull View rootView) {
        // 依次查找必需的子视图，缺少任何一个时抛出异常
        int id;
        missingId:
        {
            id = R.id.iv_anim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.ll_anim;
            LinearLayout ivFly = ViewBindings.findChildViewById(rootView, id);
            if (ivFly == null) {
                break missingId;
            }

            id = R.id.tv_anim_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a missing child is
            // reported before a wrong root type is.
            return new GiftAnimDialogBinding((RelativeLayout) rootView, ivAnim, ivFly, tvCount);
        }
        // id names the lookup that failed; the three checks above run in order, so the earliest
        // missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
