/*
 * Binds each UserReportImgBean to a tile with an 8dp rounded root. An image entry shows its
 * picture with a delete button, and any other entry is an add tile.
 */
package app.report

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.service.R
import com.bririlor.service.model.UserReportImgBean
import app.common.ImageLoader
import app.ext.dpToPx

class ReportImageAdapter : BaseQuickAdapter<UserReportImgBean, BaseViewHolder>(R.layout.item_report_img_layout) {

    override fun convert(holder: BaseViewHolder, item: UserReportImgBean) {
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_cl_root_layout)
            .setRadius(8.dpToPx())
        if (item.isImg) {
            ImageLoader.loadImageBasic(holder.getView<ImageView>(R.id.item_iv_img), item.path,
                placeholder = R.drawable.icon_image_placeholder,
                error = R.drawable.icon_image_placeholder)
            // Each branch sets all three views because holders are recycled. Otherwise a reused
            // holder could keep the previous entry's visibility.
            holder.setVisible(R.id.item_iv_img, true)
                .setGone(R.id.item_iv_add, true)
                .setVisible(R.id.item_iv_delete, true)
        } else {
            // For a non-image entry, only the add button is shown.
            holder.setGone(R.id.item_iv_img, true)
                .setVisible(R.id.item_iv_add, true)
                .setGone(R.id.item_iv_delete, true)
        }
    }
}
