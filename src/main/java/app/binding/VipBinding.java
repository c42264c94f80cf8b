/*
 * Binds the activity_vip layout and exposes, as final fields beside the ConstraintLayout root, its
 * description list, date and protocol text, payment option rows, check image and the two
 * description images. inflate and inflateView inflate the layout and pass the root to bind. bind
 * looks up thirteen required ids in a fixed order and passes all found views to the constructor.
 * Any missing id stops the lookups and throws a NullPointerException naming it, so a partial
 * binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * ViewBinding
 */
public final class VipBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds R.id.rv_vip_des, passed to the constructor as rvVipDes.
     */
    @NonNull
    public final RecyclerView vipDescList;

    @NonNull
    public final TextView tvVipDate;

    @NonNull
    public final LinearLayout llPayAli;

    @NonNull
    public final LinearLayout llPayWx;


    @NonNull
    public final ImageView cbCheck;


    @NonNull
    public final TextView tvVipProtocol;


    /**
     * ivDescMan and ivDescWoman hold R.id.iv_desc_man and R.id.iv_desc_woman, arriving as manImage
     * and womanImage.
     */
    @NonNull
    public final ImageView ivDescMan;

    @NonNull
    public final ImageView ivDescWoman;

    /**
     * Four ImageViews, three LinearLayouts and three TextViews are positional parameters of the
     * same type, so bind has to pass them in exactly this order. A swapped pair compiles and
     * silently puts the wrong view in a field; exchanging manImage and womanImage would swap
     * ivDescMan and ivDescWoman.
     */
    public VipBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar appTitleBarLayout
            ,@NonNull ImageView checkImage, @NonNull ImageView topBackground, @NonNull ImageView manImage, @NonNull ImageView womanImage, @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayLayout, @NonNull LinearLayout llPayWx, @NonNull RecyclerView rvVipDes, @NonNull NestedScrollView scrollView, @NonNull TextView tvVipDate, @NonNull TextView tvVipPower, @NonNull TextView tvVipProtocol) {
        this.rootLayout = rootView;
        this.vipDescList = rvVipDes;
        this.tvVipDate = tvVipDate;
        this.llPayAli = llPayAli;
        this.llPayWx = llPayWx;
        this.cbCheck = checkImage;
        this.tvVipProtocol = tvVipProtocol;
        this.ivDescMan = manImage;
        this.ivDescWoman = womanImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static VipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static VipBinding inflateView(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is always false, so inflate returns the layout root for bind; a non-null
        // parent only supplies LayoutParams until attach adds the root to it.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break out of the labeled block, it still
        // holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.cb_check;
            ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.iv_bg_top;
            ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }

            id = R.id.iv_desc_man;
            ImageView manImage = ViewBindings.findChildViewById(rootView, id);
            if (manImage == null) {
                break missingId;
            }

            id = R.id.iv_desc_woman;
            ImageView womanImage = ViewBindings.findChildViewById(rootView, id);
            if (womanImage == null) {
                break missingId;
            }

            id = R.id.ll_pay_ali;
            LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
            if (llPayAli == null) {
                break missingId;
            }

            id = R.id.ll_pay_layout;
            LinearLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_pay_wx;
            LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
            if (llPayWx == null) {
                break missingId;
            }

            // The local is named rcvAd but holds R.id.rv_vip_des and becomes vipDescList.
            id = R.id.rv_vip_des;
            RecyclerView rcvAd = ViewBindings.findChildViewById(rootView, id);
            if (rcvAd == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_vip_date;
            TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDate == null) {
                break missingId;
            }

            // This id is spelled with a capital P, tv_vipPower, unlike its neighbours; renaming it
            // in the layout means changing it here too.
            id = R.id.tv_vipPower;
            TextView tvVipPower = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPower == null) {
                break missingId;
            }

            id = R.id.tv_vip_protocol;
            TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvVipProtocol == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the cast requires the
            // layout root to be a ConstraintLayout.
            return new VipBinding((ConstraintLayout) rootView, appTitleBarLayout,cbCheck,
                    topBackground,manImage,womanImage,llPayAli, llPayLayout, llPayWx,
                    rcvAd, scrollView, tvVipDate, tvVipPower,
                    tvVipProtocol);
        }
        // Only the first missing id in lookup order is reported; if both ll_pay_ali and
        // tv_vip_date were absent, the message would name ll_pay_ali.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
