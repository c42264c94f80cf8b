/*
 * Shows each string as an image cell loaded without circular cropping, and shows the play icon
 * whenever the string contains ".mp4".
 */
package app.user.dynamic

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.user.R

/**
 * desc:动态图片列表
 */
class DynamicImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_dynamic_img_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setVisible(R.id.item_iv_play, item.contains(".mp4"))

        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.item_iv_img), item, isCircle = false
        )
    }
}
