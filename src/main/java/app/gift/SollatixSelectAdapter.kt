/*
 * Binds each UserSollatixListBean row by its type code. Every bind first hides the photo, add
 * icon, text and voice views, then shows only the ones that type uses, and ends with a title
 * numbered from the row's position. Hiding first keeps recycled rows from showing views left over
 * from a different type.
 */
package app.gift

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.UserSollatixListBean

class SollatixSelectAdapter :
    BaseQuickAdapter<UserSollatixListBean, BaseViewHolder>(R.layout.item_sollatix_select_layout) {
    override fun convert(helper: BaseViewHolder, item: UserSollatixListBean) {

        helper.setGone(R.id.item_qmui_iv_photo_icon, true)
            .setGone(R.id.item_iv_photo_add_icon, true)
            .setGone(R.id.item_tv_content, true)
            .setGone(R.id.item_ll_voice_layout, true)

        // Type 1 is text only, 2 is a photo, 3 is a photo with the add icon and text, and 4 is the
        // voice block with its duration in seconds, so 12 becomes "12s". Any other type leaves all
        // four views hidden.
        when (item.type) {

            1 -> {
                helper.setVisible(R.id.item_tv_content, true)
                    .setText(R.id.item_tv_content, item.content ?: "")
            }

            2 -> {
                ImageLoader.loadImageBasic(
                    helper.getView<ImageView>(R.id.item_qmui_iv_photo_icon),
                    item.url,
                    placeholder = R.drawable.icon_app_placeholder
                )
                helper.setVisible(R.id.item_qmui_iv_photo_icon, true)
            }

            3 -> {

                ImageLoader.loadImageBasic(
                    helper.getView<ImageView>(R.id.item_qmui_iv_photo_icon),
                    item.url,
                    placeholder = R.drawable.icon_app_placeholder
                )

                helper.setVisible(R.id.item_qmui_iv_photo_icon, true)
                    .setVisible(R.id.item_iv_photo_add_icon, true)
                    .setVisible(R.id.item_tv_content, true)
                    .setText(R.id.item_tv_content, item.content ?: "")

            }

            4 -> {
                helper.setVisible(R.id.item_ll_voice_layout, true)
                    .setText(R.id.item_tv_voice_duration, item.duration.toString() + "s")
            }

            else -> {
            }
        }

        // layoutPosition is 0-based, so the first row is numbered 1.
        helper.setText(R.id.item_tv_title, "搭讪" + (helper.layoutPosition + 1) + ":")
    }
}
