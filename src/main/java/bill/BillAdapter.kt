package bill

import app.ext.resolveColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.BillBean
import com.bririlor.user.R
import f4.e0_2

class BillAdapter : l5.b_2<BillBean, BaseViewHolder>(R.layout.item_bill_layout, null) {
    override fun q(holder: BaseViewHolder, item: BillBean) {
        // A missing type or amount shows as empty text rather than the word null.
        holder.setText(R.id.item_tv_type, item.type ?: "")
            .setText(R.id.item_tv_price, item.amount ?: "")
            .setText(
                R.id.item_tv_time,
                e0_2.n(item.time, "yyyy/MM/dd HH:mm")
            )
            .setTextColor(
                R.id.item_tv_price,
                resolveColor(if (item.tradeType == 0) R.color.color_ff333333 else R.color.color_ffff5969)
            )
    }
}
