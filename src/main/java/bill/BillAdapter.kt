/*
 * Binds each BillBean to one item_bill_layout row. A null type or amount shows as empty text, the
 * time in millis is formatted to minute precision, and the amount's colour follows tradeType.
 */
package bill

import app.ext.resolveColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.BillBean
import com.bririlor.user.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class BillAdapter : BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bill_layout, null) {
    override fun convert(holder: BaseViewHolder, item: BillBean) {
        // A tradeType of 0 picks the first colour resource and any other value picks the second,
        // so 1 and -1 both take the second.
        holder.setText(R.id.item_tv_type, item.type ?: "")
            .setText(R.id.item_tv_price, item.amount ?: "")
            .setText(
                R.id.item_tv_time,
                TimeUtils.millis2String(item.time, "yyyy/MM/dd HH:mm")
            )
            .setTextColor(
                R.id.item_tv_price,
                resolveColor(if (item.tradeType == 0) R.color.color_ff333333 else R.color.color_ffff5969)
            )
    }
}
