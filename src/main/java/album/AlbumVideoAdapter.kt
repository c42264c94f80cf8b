/*
 * Binds album video grid items, where each UserMyAlbumBean is either a local resource tile or a
 * remote video shown by its cover URL. Local items show their drawable centered, with the play and
 * delete icons hidden. Remote items load the URL cropped with a placeholder and show both icons.
 * The audit flag then adjusts the audit mark and the delete icon.
 */
package album

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.service.model.UserMyAlbumBean
import com.bririlor.user.R
import app.common.ImageLoader
import app.ext.dpToPx

class AlbumVideoAdapter : BaseQuickAdapter<UserMyAlbumBean, BaseViewHolder>(R.layout.item_album_video_layout, null) {
    override fun convert(holder: BaseViewHolder, item: UserMyAlbumBean) {
        val isLocal = item.isLocalRes
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout).setRadius(8.dpToPx())
        val contentIv = holder.getView<ImageView>(R.id.item_iv_content)
        val playIv = holder.getView<ImageView>(R.id.item_iv_play)
        val delIv = holder.getView<ImageView>(R.id.item_iv_delete)
        val url = item.url
        playIv.visibility = if (isLocal) View.GONE else View.VISIBLE
        delIv.visibility = if (isLocal) View.GONE else View.VISIBLE
        contentIv.scaleType = if (isLocal) {
            ImageView.ScaleType.CENTER_INSIDE
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
        if (isLocal) {
            contentIv.setImageResource(item.resId)
        } else {
            ImageLoader.loadImageWithDuration(
                contentIv, url,
                placeholder = R.drawable.icon_image_placeholder,
                error = R.drawable.icon_image_placeholder
            )
        }
        // Runs after the visibility lines so that audit 1 can hide the delete icon just shown.
        // Audit values other than 0 and 1 leave the audit mark as the recycled holder last had it.
        when (item.audit) {
            1 -> {
                holder.setVisible(R.id.item_iv_audit_status, true)
                // 显示审核标记，隐藏删除按钮
                holder.setGone(R.id.item_iv_delete, true)
            }
            0 -> {
                holder.setGone(R.id.item_iv_audit_status, true)
            }
        }
    }
}
