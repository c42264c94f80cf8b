/*
 * Binds each album entry to a rounded card that shows either a bundled drawable or a remote image.
 * Local-resource items get centre-inside scaling and no delete icon. Remote items load their URL
 * with a placeholder and centre-crop scaling. The audit value then decides whether the status
 * badge shows.
 */
package album

import android.view.View
import android.widget.ImageView
import app.common.ImageLoader
import app.ext.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.service.model.UserMyAlbumBean
import com.bririlor.user.R

class AlbumImageAdapter :
    BaseQuickAdapter<UserMyAlbumBean, BaseViewHolder>(R.layout.item_album_img_layout, null) {

    override fun convert(holder: BaseViewHolder, item: UserMyAlbumBean) {
        // Decides between the bundled drawable in resId and the remote url, and drives the delete
        // icon, scale type and image source below.
        val isLocalRes = item.isLocalRes

        //圆角
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout).radius = dpToPx(8)

        //删除
        holder.getView<ImageView>(R.id.item_iv_delete).visibility =
            if (!isLocalRes) View.VISIBLE else View.GONE

        holder.getView<ImageView>(R.id.item_iv_content).also {
            val imgUrl = item.url
            it.scaleType = if (isLocalRes) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.CENTER_CROP
            if (isLocalRes)
                it.setImageResource(item.resId)
            else
                ImageLoader.loadImageBasic(
                    it, imgUrl,
                    placeholder = R.drawable.icon_image_placeholder,
                    error = R.drawable.icon_image_placeholder
                )
        }


        //审核状态
        when (item.audit) {
            // An audit value of 0 hides the badge; values other than 0 and 1 change neither the
            // badge nor the delete icon.
            0 -> {
                holder.setGone(R.id.item_iv_audit_status, true)
            }
            // An item under audit shows the badge and loses its delete icon, overriding the
            // visibility set above.
            1 -> {
                holder.setVisible(R.id.item_iv_audit_status, true)
                    .setGone(R.id.item_iv_delete, true)
            }
        }

    }
}
