/*
 * Binds dialog_quick_recharge_layout, a ConstraintLayout root whose cancel icon, more-recharge
 * row, two payment rows, list and user-agreement text are exposed as fields. inflate creates the
 * tree and hands it to bind, which searches eight child ids in a fixed order and builds the
 * binding only when all are found. The pay container and top layout are required by bind but not
 * kept by the constructor, so the binding gives no direct access to them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class QuickRechargeDialogBinding implements ViewBinding {
    public final ImageView ivCancel;
    public final LinearLayout llPayAli;
    public final LinearLayout llMoreRecharge;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final TextView tvUserAgreement;
    public final LinearLayout llPayWx;

    /**
     * Arguments arrive in bind's lookup order, not field order. The two RelativeLayout arguments
     * are not assigned to any field, while moreRechargeLayout and aliPayLayout land in
     * llMoreRecharge and llPayAli respectively.
     */
    public QuickRechargeDialogBinding(ConstraintLayout rootView, ImageView cancelIcon, LinearLayout moreRechargeLayout, LinearLayout aliPayLayout, RelativeLayout payLayout, LinearLayout wxPayLayout, RecyclerView recyclerView, RelativeLayout topLayout, TextView userAgreementText) {
        this.root = rootView;
        this.ivCancel = cancelIcon;
        this.llMoreRecharge = moreRechargeLayout;
        this.llPayAli = aliPayLayout;
        this.llPayWx = wxPayLayout;
        this.recyclerView = recyclerView;
        this.tvUserAgreement = userAgreementText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static QuickRechargeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then attaches on request. attachToParent true needs a non-null
     * parent for addView; the one-argument form passes null with false.
     */
    public static QuickRechargeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_quick_recharge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order iv_cancel, ll_more_recharge, ll_pay_ali, ll_pay_layout, ll_pay_wx,
     * rcv, rlt_top, tv_user_agreement, and each runs only if all earlier ones succeeded.
     */
    public static QuickRechargeDialogBinding bind(View rootView) {
        int id = R.id.iv_cancel;
        ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cancelIcon != null) {
            int id2 = R.id.ll_more_recharge;
            LinearLayout moreRechargeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (moreRechargeLayout != null) {
                int id3 = R.id.ll_pay_ali;
                LinearLayout aliPayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id3);
                if (aliPayLayout != null) {
                    int id4 = R.id.ll_pay_layout;
                    RelativeLayout payLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id4);
                    if (payLayout != null) {
                        int id5 = R.id.ll_pay_wx;
                        LinearLayout wxPayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id5);
                        if (wxPayLayout != null) {
                            int id6 = R.id.rcv;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id6);
                            if (recyclerView != null) {
                                int id7 = R.id.rlt_top;
                                RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id7);
                                if (topLayout != null) {
                                    int id8 = R.id.tv_user_agreement;
                                    TextView userAgreementText = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (userAgreementText != null) {
                                        return new QuickRechargeDialogBinding((ConstraintLayout) rootView, cancelIcon, moreRechargeLayout, aliPayLayout, payLayout, wxPayLayout, recyclerView, topLayout, userAgreementText);
                                    }
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // By here id holds the first missing view's id, because each failing branch copied its
        // step's id. With rlt_top and tv_user_agreement both absent, id is id7 and only rlt_top is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name, which is concatenated into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
