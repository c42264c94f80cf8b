/*
 * Binds WelfareTaskBean rows into the welfare task list: two images, name, prize and requirement
 * text, and a guide button whose text, color and background follow the task status. Each image
 * reloads only when its URL differs from the one stored in the view's tag, so rebinding a recycled
 * row with the same URL skips the load. For status 0, the button label comes from
 * getTaskActionText, keyed by task id.
 */
package app.goddess

import android.widget.ImageView
import app.common.ImageLoader
import app.ext.resolveColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.WelfareTaskBean
import com.bririlor.user.R

class WelfareTaskAdapter(list: MutableList<WelfareTaskBean>?) : BaseQuickAdapter<WelfareTaskBean, BaseViewHolder>(R.layout.adapter_item_welfare_task, list) {
    companion object {}

    override fun getItemId(position: Int): Long {
        // The item id is task id plus position; for example, id 3 at position 2 gives 5.
        return getItem(position).id + position.toLong()
    }

    override fun convert(holder: BaseViewHolder, item: WelfareTaskBean) {
        // The tag is keyed by the view's own id and holds the last loaded URL; a null icon on an
        // untagged view counts as a match and loads nothing.
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        (iv_cover.getTag(R.id.iv_cover) as? String?).let { tag ->
            if (tag != item.icon) {
                ImageLoader.loadImageBasic(iv_cover, item.icon)
                iv_cover.setTag(R.id.iv_cover, item.icon)
            }
        }
        val iv_prize = holder.getView<ImageView>(R.id.iv_prize)
        (iv_prize.getTag(R.id.iv_prize) as? String?).let { tag ->
            if (tag != item.prizeIcon) {
                // The app placeholder shows both while the prize icon loads and if it fails.
                ImageLoader.loadImageBasic(iv_prize, item.prizeIcon, placeholder = R.drawable.icon_app_placeholder, error = R.drawable.icon_app_placeholder)
                iv_prize.setTag(R.id.iv_prize, item.prizeIcon)
            }
        }
        // The prize text is a plus sign followed by count and name; a count of 5 with name X gives
        // "+5X".
        holder.setText(R.id.tv_name, item.name ?: "")
                .setText(R.id.tv_prize, "+" + item.prizeCnt + item.prizeName)
                .setText(R.id.tv_need, item.description ?: "")

        // Statuses other than 0, 1 or 2 leave the guide button exactly as the recycled view last
        // showed it.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_guide, getTaskActionText(item.id)).setTextColor(R.id.tv_guide, resolveColor(R.color.color_ffff5969)).setBackgroundResource(R.id.tv_guide, R.drawable.bg_gradual_ff5969_16_1)
            }
            1 -> holder.setText(R.id.tv_guide, "领取").setTextColor(R.id.tv_guide, resolveColor(R.color.color_ffff5969)).setBackgroundResource(R.id.tv_guide, R.drawable.bg_gradual_ff5969_16_1)
            2 -> holder.setText(R.id.tv_guide, "已完成").setTextColor(R.id.tv_guide, resolveColor(R.color.color_ff999999)).setBackgroundResource(R.id.tv_guide, R.drawable.bg_gradual_f6f6f6_16_1)
        }
    }

    // Button text for a task that is not yet done, by task id
    fun getTaskActionText(id: Int): String {
        // Ids 1 through 8 each have their own label, and any other id falls back to "去完成".
        return when (id) {
            1 -> "去完善"
            2 -> "去上传"
            3 -> "去速配"
            4 -> "去绑定"
            5 -> "去发布"
            6 -> "去搭讪"
            7 -> "去充值"
            8 -> "去视频"
            else -> "去完成"
        }
    }
}
