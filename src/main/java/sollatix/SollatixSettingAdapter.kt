/*
 * Binds each user sollatix entry to a list row. Every bind first hides all content layouts and
 * both icons. It then reveals the one layout that matches the entry's type, numbers the row title,
 * and sets the status and delete icons from the entry's status. Image types load the url through
 * ImageLoader with a placeholder.
 */
package sollatix

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserSollatixListBean
import com.bririlor.user.R
import app.common.ImageLoader
import app.ext.setViewGone
import app.ext.setViewInvisible

class SollatixSettingAdapter :
    BaseQuickAdapter<UserSollatixListBean, BaseViewHolder>(R.layout.item_sollatix_setting_layout) {
    override fun convert(holder: BaseViewHolder, item: UserSollatixListBean) {
        // Rows are recycled, so everything is hidden first; without this a row could keep the
        // layout or icons of the item it showed before, and an unknown type shows no content at
        // all.
        holder
            .setGone(R.id.item_ll_image_text_layout, true)
            .setGone(R.id.item_ll_text_layout, true)
            .setGone(R.id.item_ll_voice_layout, true)
            .setGone(R.id.item_ll_image_layout, true)
            .setGone(R.id.item_iv_delete, true)
            .setGone(R.id.item_iv_status, true)
        // 1: text, 2: image, 3: image with text, 4: voice
        when (item.type) {
            1 -> {
                holder.setVisible(R.id.item_ll_text_layout, true)
                    .setText(R.id.item_tv_text_content, item.content ?: "")
            }
            2 -> {
                holder.setVisible(R.id.item_ll_image_layout, true)
                ImageLoader.loadImageBasic(
                    holder.getView(R.id.item_qmui_iv_image_image),
                    item.url,
                    placeholder = R.drawable.icon_app_placeholder
                )
            }
            // Type 3 fills both the text and the image inside the one combined layout.
            3 -> {
                holder.setVisible(R.id.item_ll_image_text_layout, true)
                    .setText(R.id.item_tv_image_text_content, item.content ?: "")
                ImageLoader.loadImageBasic(
                    holder.getView(R.id.item_qmui_iv_image_text_image),
                    item.url,
                    placeholder = R.drawable.icon_app_placeholder
                )
            }
            4 -> {
                // A duration of 15, for example, shows as 15s.
                holder.setVisible(R.id.item_ll_voice_layout, true)
                    .setText(R.id.item_tv_voice_duration, "${item.duration}s")
            }
        }
        // The number is the holder's layout position, counted from 0, not anything taken from the
        // item.
        holder.setText(R.id.item_tv_title, "搭讪：方式${holder.layoutPosition}")
        val statusImg = holder.getView<ImageView>(R.id.item_iv_status)
        val deleteImg = holder.getView<ImageView>(R.id.item_iv_delete)
        // Statuses other than 0 and 1 leave both icons hidden from the reset above.
        when (item.status) {
            0 -> {
                statusImg.setViewInvisible(true)
                deleteImg.setViewGone(true)
            }
            1 -> {
                statusImg.setViewInvisible(false)
                deleteImg.setViewInvisible(true)
            }
        }
    }
}
