/*
 * Binds rows of purchasable Product items. A selected product shows its check mark and a
 * highlighted background, and the amount shown depends on a price mode set by the caller.
 */
package app.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Product

class QuickPayAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_quick_pay_layout) {

    private var priceMode = 1

    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setGone(R.id.iv_choose_ali_item, item.isSelected.not())
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.cl_root_view, R.drawable.pay_dialog_bg_color_3)
        } else {
            holder.setBackgroundResource(R.id.cl_root_view, R.drawable.pay_dialog_bg_color_2)
        }
        // Mode 0 shows firstAmount, and any other mode (default 1) shows amount. setPriceMode does
        // not rebind rows, so the list must be refreshed before a mode change appears.
        val amount = if (priceMode == 0) {
            item.firstAmount
        } else {
            item.amount
        }
        holder.setText(R.id.item_tv_bean, amount.toString())
        holder.setText(R.id.item_tv_money, "${item.price}元")
    }

    fun setPriceMode(priceMode: Int) {
        this.priceMode = priceMode;
    }

}
