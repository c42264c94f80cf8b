/*
 * List adapter that fills each item_gift_count_layout row from a CountBean, showing its count as
 * text beside its description.
 */
package app.gift

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.ui.dialog.CountBean

class GiftCountAdapter(list: MutableList<CountBean>) : BaseQuickAdapter<CountBean, BaseViewHolder>(
    R.layout.item_gift_count_layout, list
) {
    override fun convert(holder: BaseViewHolder, item: CountBean) {
        // toString keeps the count from being taken as a string resource id.
        holder.setText(R.id.item_tv_count, item.count.toString())
            .setText(R.id.item_tv_des, item.des)
    }
}
