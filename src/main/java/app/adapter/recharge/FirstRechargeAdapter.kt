/*
 * Binds each first-recharge reward entry to one row of adapter_item_first_recharge; the entry's
 * isSignIn flag chooses between the claimed look and the normal look.
 */
package app.adapter.recharge

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 首充专享
 */
class FirstRechargeAdapter(list: MutableList<FirstReChargeBean.FirstChargeListBean>?) :BaseQuickAdapter<FirstReChargeBean.FirstChargeListBean, BaseViewHolder>(
    R.layout.adapter_item_first_recharge, list) {


    override fun convert(holder: BaseViewHolder, item: FirstReChargeBean.FirstChargeListBean) {
        // When isSignIn is true, the faded diamond icon, the translucent text colour and the label
        // 已领取 replace the normal icon, the normal colour and item.day.
        holder.setImageResource(R.id.iv_diamond,if (item.isSignIn) R.drawable.icon_diamond_alpha else R.drawable.icon_diamond)
            .setText(R.id.tv_diamond_count,item.prizeDesc)
            .setTextColorRes(R.id.tv_diamond_count,if (item.isSignIn) R.color.color_99F59C42 else R.color.color_fff59c42)
            .setText(R.id.tv_day,if (item.isSignIn) "已领取" else item.day)
    }


}
