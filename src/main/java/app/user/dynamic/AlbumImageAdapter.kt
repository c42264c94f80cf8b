/*
 * Binds each Album into a thumbnail cell. Type 1 loads its video source and shows the play icon;
 * any other type loads url and hides the icon. The more-images label appears only with showMore
 * set, on the cell at layout position 5.
 */
package app.user.dynamic

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Album
import com.bririlor.user.R

class AlbumImageAdapter :
    BaseQuickAdapter<Album, BaseViewHolder>(R.layout.item_user_info_page_img_layout) {

    var showMore = false

    override fun convert(holder: BaseViewHolder, item: Album) {
        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.item_qmui_iv_img),
            if (item.type == 1) item.video else item.url,
            placeholder = R.drawable.icon_image_placeholder,
            error = R.drawable.icon_image_placeholder
        )
        holder.setGone(
            R.id.item_iv_play,
            item.type != 1
        )
        if (!showMore) {
            holder.setGone(R.id.item_tv_more_img, true)
        } else {
            // With showMore on, position 5 shows the label and every other position, such as 4 or
            // 6, hides it.
            holder.setGone(R.id.item_tv_more_img, holder.layoutPosition != 5)
        }
    }
}
