/*
 * Renders recharge products as rows that switch between a first-recharge layout and a normal
 * layout according to displayMode. A full bind sets the texts and the background, while a partial
 * bind with payload 1 repaints only the selection background, so a selection change can skip
 * rebinding the texts.
 */
package app.adapter.recharge

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Product
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class RechargeProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(
    R.layout.item_recharge_layout, null) {
    //0 为首充展示，其他为普通展示
    @JvmField
    var displayMode = 0
    override fun convert(holder: BaseViewHolder, item: Product) {
        updateSelectedBackground(holder, item)
        // Mode 0 shows firstAmount, the tip and a fixed 首充特惠 badge; any other value shows amount,
        // hides the tip, and shows tag as the badge only when tag is non-empty.
        if(displayMode == 0) {
            holder.setText(R.id.item_tv_diamond_count, item.firstAmount.toString())
                .setText(R.id.item_tv_price, "${item.price}元")
                .setText(R.id.item_tv_tip, item.tip.toString())
                .setGone(R.id.item_tv_tip, false)
                .setText(R.id.item_tv_discounts, "首充特惠")
                .setVisible(R.id.item_tv_discounts, true)
        }else {
            holder.setText(R.id.item_tv_diamond_count,item.amount.toString())
                .setText(R.id.item_tv_price,"${item.price}元")
                .setGone(R.id.item_tv_tip,true)
                .setText(R.id.item_tv_discounts, item.tag.toString())
                .setVisible(R.id.item_tv_discounts,!TextUtils.isEmpty(item.tag))
        }
    }

    override fun convert(holder: BaseViewHolder, item: Product, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A partial rebind whose first payload equals 1 repaints the selection background and
        // leaves the texts as they were bound.
        if(payloads[0] == 1)
            updateSelectedBackground(holder, item)
    }

    fun updateSelectedBackground(holder: BaseViewHolder, item: Product) {
        holder.getView<ConstraintLayout>(R.id.item_cl_root_layout)
            .setBackgroundResource(if(item.isSelected) R.drawable.bg_corner_radius_ff5969_8 else R.drawable.bg_corner_radius_ffffff_8 )
    }

    /**
     * Changing the mode does not rebind rows already shown; the new mode applies on their next
     * full bind.
     */
    fun setDisplayMode(mode: Int){
        displayMode = mode
    }

}
