/*
 * Grid adapter that loads each string, as an image source, into iv_prize_cover; a null list is
 * passed on as null, otherwise copied.
 */
package app.gift

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R

class PrizeMoreAdapter(list: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adaper_item_prize_more, list?.toMutableList())  {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImageBasic(holder.getView<ImageView>(R.id.iv_prize_cover), item)
    }
}
