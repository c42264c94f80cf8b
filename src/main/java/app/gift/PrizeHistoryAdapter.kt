/*
 * Adapter for prize history rows that loads each BlessingHistoryList image into iv_cover and shows
 * its text.
 */
package app.gift

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.BlessingHistoryList

class PrizeHistoryAdapter(list: List<BlessingHistoryList>?) :
    BaseQuickAdapter<BlessingHistoryList, BaseViewHolder>(R.layout.adaper_item_prize_history, list?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: BlessingHistoryList) {
        ImageLoader.loadImageBasic(holder.getView<ImageView>(R.id.iv_cover), item.image)
        holder.setText(R.id.tv_des, item.text)
    }
}
