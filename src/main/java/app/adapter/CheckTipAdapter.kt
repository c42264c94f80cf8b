/*
 * Binds each CheckTipType to one row of item_call_gift_tip, filling that row's single text view.
 */
package app.adapter

import com.bririlor.live.R
import com.bririlor.service.model.CheckTipType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The gift lines of a call: who, which gift and how many. */
class CheckTipAdapter(data: MutableList<CheckTipType>) : BaseQuickAdapter<CheckTipType, BaseViewHolder>(R.layout.item_call_gift_tip, data) {
    override fun convert(holder: BaseViewHolder, item: CheckTipType) {
        // Joins target name, gift name and count with spaces, e.g. target "host", gift "rose" and
        // count 3 show as "host rose x3".
        holder.setText(R.id.tv_gift_tip, "${item.targetName} ${item.giftName} x${item.count}")
    }
}
