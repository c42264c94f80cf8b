/*
 * Binds each Prop to a reward row: its icon through ImageLoader, its count prefixed with x, so
 * nums 3 shows x3, and its name.
 */
package app.gift

import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Prop

class PropAdapter : BaseQuickAdapter<Prop, BaseViewHolder>(R.layout.item_gift_reward_layout) {
    override fun convert(holder: BaseViewHolder, item: Prop) {
        ImageLoader.loadImageBasic(holder.getView(R.id.item_iv_gift), item.icon)
        holder.setText(R.id.tv_count, "x${item.nums}")
        holder.setText(R.id.tv_name, item.name)
    }
}
