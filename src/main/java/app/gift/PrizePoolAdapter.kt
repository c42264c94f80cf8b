/*
 * Adapter for the prize pool that shows each Pool's image, name, price with a fixed suffix and a
 * percentage built from probability.
 */
package app.gift

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Pool

class PrizePoolAdapter(list: List<Pool>?) : BaseQuickAdapter<Pool, BaseViewHolder>(R.layout.adaper_item_prize_pool, list?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Pool) {
        ImageLoader.loadImageBasic(holder.getView<ImageView>(R.id.iv_cover), item.image)
        holder.setText(R.id.tv_name, item.name ?: "")
            .setText(R.id.tv_price, "${item.price}钻石")
            .setText(R.id.tv_des, "获得概率${((item.probability*1.0f) / 100)}%")
    }
}
