/*
 * Binds the VIP payment layout, inflated from activity_one, to typed fields. bind looks up
 * fourteen children by id, stops at the first one missing and reports it by name, and otherwise
 * passes them all to the constructor. Nine of them are kept alongside the root, among them the
 * avatar, the two payment option layouts, the price list and the marquee ad text; the other five
 * only have to exist. bind also works on a root inflated elsewhere, as long as it is a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the VIP payment screen. Fields are named after the layout ids, for example civ_avatar
 * becomes civAvatar and ll_pay_ali becomes llPayAli; the title bar, backgrounds, outer pay layout
 * and price text are required but not kept.
 */
public final class VipPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    /**
     * Several fields differ from their ids: vipFlag comes from iv_vip_flag, priceList from
     * rcv_price, nameText from tv_name and vipDesText from vip_des.
     */
    @NonNull
    public final ImageView vipFlag;

    @NonNull
    public final LinearLayout llPayAli;

    @NonNull
    public final LinearLayout llPayWx;

    @NonNull
    public final RecyclerView priceList;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CustomMarqueTextView tvRechargeAd;

    @NonNull
    public final TextView tvVipProtocol;

    @NonNull
    public final TextView vipDesText;

    /**
     * Parameter names differ from the fields they fill: avatar goes to civAvatar, aliPayLayout and
     * wxPayLayout to llPayAli and llPayWx, rechargeAdText to tvRechargeAd and protocolText to
     * tvVipProtocol. payLayout, which sits between the two pay layouts in the list, is not stored.
     */
    public VipPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView avatar,
            @NonNull ImageView ivBgTop, @NonNull ImageView vipFlag, @NonNull ImageView ivVipInfoBg,
            @NonNull LinearLayout aliPayLayout, @NonNull LinearLayout payLayout,
            @NonNull LinearLayout wxPayLayout, @NonNull RecyclerView priceList,
            @NonNull TextView nameText, @NonNull CustomMarqueTextView rechargeAdText,
            @NonNull TextView tvVipPrice, @NonNull TextView protocolText,
            @NonNull TextView vipDesText) {
        this.rootView = rootView;
        this.civAvatar = avatar;
        this.vipFlag = vipFlag;
        this.llPayAli = aliPayLayout;
        this.llPayWx = wxPayLayout;
        this.priceList = priceList;
        this.nameText = nameText;
        this.tvRechargeAd = rechargeAdText;
        this.tvVipProtocol = protocolText;
        this.vipDesText = vipDesText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is left to the check
        // below so root stays the layout's own top view for bind.
        View root = inflater.inflate(R.layout.activity_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipPayBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing one can be named.
        int id;
        // Lookups follow constructor order, so a layout lacking both ll_pay_layout and
        // tv_vip_price fails on ll_pay_layout, even though neither view is stored.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.civ_avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_bg_top;
            ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.iv_vip_flag;
            ImageView vipFlag = ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            id = R.id.iv_vip_info_bg;
            ImageView ivVipInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVipInfoBg == null) {
                break missingId;
            }

            id = R.id.ll_pay_ali;
            LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = R.id.ll_pay_layout;
            LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.ll_pay_wx;
            LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            id = R.id.rcv_price;
            RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
            if (priceList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_recharge_ad;
            // The result is typed as CustomMarqueTextView. If tv_recharge_ad is a different view
            // class in the layout, this assignment throws a ClassCastException rather than
            // yielding null and taking the break.
            CustomMarqueTextView rechargeAdText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAdText == null) {
                break missingId;
            }

            id = R.id.tv_vip_price;
            TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_protocol;
            TextView protocolText = ViewBindings.findChildViewById(rootView, id);
            if (protocolText == null) {
                break missingId;
            }

            id = R.id.vip_des;
            TextView vipDesText = ViewBindings.findChildViewById(rootView, id);
            if (vipDesText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; it runs only after all fourteen children
            // were found.
            return new VipPayBinding((ConstraintLayout) rootView, appTitleBarLayout, avatar,
                    ivBgTop, vipFlag, ivVipInfoBg, aliPayLayout, payLayout, wxPayLayout, priceList,
                    nameText, rechargeAdText, tvVipPrice, protocolText, vipDesText);
        }
        // Only the first missing id reaches the message, so further missing views surface one per
        // failed bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
