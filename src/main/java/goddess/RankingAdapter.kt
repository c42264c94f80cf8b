/*
 * Binds ranking rows: the avatar, a shown rank offset by 4 from the row's position, the name in
 * one of two colours by VIP status, the ID, the VIP avatar frame, a level badge chosen by
 * setLevelIcon, and a placeholder that only the last row shows. The rank and the placeholder both
 * depend on the position, so they follow the current order of data.
 */
package goddess

import app.common.ImageLoader
import app.ext.resolveColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.RankInfo
import com.bririlor.user.R

/**
 * Renders ranking rows whose displayed rank starts at 4.
 */
class RankingAdapter(data: MutableList<RankInfo>) : BaseQuickAdapter<RankInfo, BaseViewHolder>(R.layout.adapter_ranking, data) {

    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        ImageLoader.loadImageBasic(holder.getView(R.id.iv_cover), item.avatar)
        // getItemPosition searches data for the item, so the shown rank follows the item's place
        // in the list rather than the holder's.
        val position = getItemPosition(item)
        // The index is offset so the first row shows "4". For example, position 2 shows "6".
        holder.setText(R.id.tv_number, (position + 4).toString())
                .setText(R.id.tv_name, item.name.toString())
                .setTextColor(R.id.tv_name, if (item.isVip) R.color.color_ffff5969.resolveColor() else R.color.color_ff333333.resolveColor())
                .setText(R.id.tv_id, "ID:${item.uid}")
                .setVisible(R.id.iv_vip_avatar_frame, item.isVip)
        // The bottom placeholder is shown only on the last row.
        setLevelIcon(item, holder)
        // Gone on every row but the last. With five items, only position 4 shows it.
        holder.setGone(R.id.view_placeholder, position != data.size - 1)
    }

    /**
     * Tiers: 1–5, 6–10, 11–15 and 16–1000. Any other level leaves bg and icon at 0. At 0 or below,
     * the level layout is hidden.
     */
    fun setLevelIcon(info: RankInfo, holder: BaseViewHolder) {
        // Level 12 falls in 11..15 and gets the level-3 background and icon. Level 0 matches no
        // tier and the whole layout is hidden.
        val level = info.level
        var bg = 0
        var icon = 0
        if (level in 1..5) {
            bg = R.drawable.icon_level_1_bg
            icon = R.drawable.icon_level_1_icon
        } else if (level in 6..10) {
            bg = R.drawable.icon_level_2_bg
            icon = R.drawable.icon_level_2_icon
        } else if (level in 11..15) {
            bg = R.drawable.icon_level_3_bg
            icon = R.drawable.icon_level_3_icon
        } else if (level >= 16 && level <= 1000) {
            bg = R.drawable.icon_level_4_bg
            icon = R.drawable.icon_level_4_icon
        }
        // Icon, background and text are set on every bind, even when the layout is hidden, so a
        // recycled row never keeps the previous row's level.
        holder.setImageResource(R.id.item_iv_level_icon, icon)
                .setBackgroundResource(R.id.item_ll_level_layout, bg)
                .setText(R.id.item_tv_level, level.toString())
                .setGone(R.id.item_ll_level_layout, level <= 0)
    }
}
