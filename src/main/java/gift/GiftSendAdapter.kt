/*
 * Shows one row per CheckTipType in a gift-sending list: the recipient name, a line with the count
 * and gift name, and the gift image loaded from its URL.
 */
package gift

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.live.R
import com.bririlor.service.model.CheckTipType
import com.chad.library.adapter.base.BaseQuickAdapter

class GiftSendAdapter(data: MutableList<CheckTipType>?) :
  BaseQuickAdapter<CheckTipType, BaseViewHolder>(
    R.layout.live_adapter_gift_send_item,
    data,
  ) {

  override fun convert(holder: BaseViewHolder, item: CheckTipType) {
    holder.setText(R.id.tv_recipient, item.targetName)
    // The count and the gift name are joined by a fixed character.
    holder.setText(R.id.tv_info, "${item.count}个${item.giftName}")
    val imvCover = holder.getView<ImageView>(R.id.iv_cover)
    ImageLoader.loadImageBasic(imvCover, item.giftUrl)
  }
}
