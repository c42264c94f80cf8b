/*
 * Binds each Album into a thumbnail cell that may be locked. A cell is locked when the album has
 * no expire_date, the session user is not VIP and the adapter's locked flag is false. Locked cells
 * show the album's burlBitmap with the lock mask visible; the others load url through ImageLoader.
 * Any exception during binding is caught, and only its message is logged.
 */
package app.user.dynamic

import android.widget.ImageView
import app.common.AppLogger
import app.common.ImageLoader
import app.user.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Album
import com.bririlor.user.R

class AlbumLockAdapter :
    BaseQuickAdapter<Album, BaseViewHolder>(R.layout.item_user_info_page_img_layout) {

    /**
     * Setting this true unlocks every cell whatever the VIP status or expire_date.
     */
    var locked = false
    var imageMode = 0

    var showMore = false

    override fun convert(holder: BaseViewHolder, item: Album) {
        try {
            val isLock = item.expire_date.isNullOrEmpty()
                    && !UserSession.isVip() && !locked
            val view = holder.getView<ImageView>(R.id.item_qmui_iv_img)
            // Alpha is reset on each bind, so a recycled cell never keeps an earlier fade.
            view.alpha = 1f
            if (isLock) {
                view.setImageBitmap(item.burlBitmap)
            } else {
                ImageLoader.loadImageBasic(
                    view,
                    item.url,
                    placeholder = R.drawable.icon_image_placeholder,
                    error = R.drawable.icon_image_placeholder
                )
            }
            holder.setVisible(
                R.id.item_msk_lock,
                isLock
            )
            // The play icon is hidden for types 2 and 4 and shown for any other type.
            holder.setGone(
                R.id.item_iv_play,
                item.type == 2 || item.type == 4
            )
            if (!showMore) {
                holder.setGone(R.id.item_tv_more_img, true)
            } else {
                holder.setGone(R.id.item_tv_more_img, holder.layoutPosition != 5)
            }
        } catch (e: Exception) {
            e.message?.let { AppLogger.log(it) }
        }
    }
}
