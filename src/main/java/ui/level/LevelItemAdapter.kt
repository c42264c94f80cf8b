/*
 * Binds each UserLevelBean.Level row in a list. Rows get alternating backgrounds by layout
 * position, and a badge background and icon chosen from one of four level bands. The level number
 * and item.exp are written into the row as text.
 */
package ui.level

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserLevelBean
import com.bririlor.user.R
import app.ext.resolveColor

class LevelItemAdapter : BaseQuickAdapter<UserLevelBean.Level, BaseViewHolder>(R.layout.item_my_level_layout, null) {
    override fun convert(holder: BaseViewHolder, item: UserLevelBean.Level) {
        // An even layoutPosition uses R.color.color_022b0084 and an odd one uses white, so rows 0
        // and 2 share a color and row 1 is white.
        holder.setBackgroundColor(R.id.item_ll_root_layout,
            resolveColor(if(holder.layoutPosition % 2 == 0) R.color.color_022b0084 else R.color.color_white)
        )
        val levelBg:Int
        val levelIcon:Int
        // The bands are inclusive ranges: level 5 gets the _1 drawables, level 6 the _2 ones, and
        // 16 through 1000 the _4 ones.
        when(item.level){
            in 1..5 -> {
                levelBg = R.drawable.icon_level_1_bg
                levelIcon = R.drawable.icon_level_1_icon
            }
            in 6..10 -> {
                levelBg = R.drawable.icon_level_2_bg
                levelIcon = R.drawable.icon_level_2_icon
            }
            in 11..15 -> {
                levelBg = R.drawable.icon_level_3_bg
                levelIcon = R.drawable.icon_level_3_icon
            }
            in 16..1000 -> {
                levelBg = R.drawable.icon_level_4_bg
                levelIcon = R.drawable.icon_level_4_icon
            }
            else -> {
                // Levels below 1 or above 1000 land here, so resource id 0 is passed to both the
                // image and background setters.
                levelBg = 0
                levelIcon = 0
            }
        }
        // Each setter returns the holder, which is what lets these calls chain.
        holder.setImageResource(R.id.item_iv_level_icon, levelIcon)
            .setBackgroundResource(R.id.item_ll_level_layout, levelBg)
            .setText(R.id.item_tv_level, item.level.toString())
            .setText(R.id.item_tv_level_bean, item.exp.toString())
    }
}
