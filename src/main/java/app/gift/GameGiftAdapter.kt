/*
 * Grid adapter that turns each game name string into an icon; convert sets R.id.iv_game from
 * getGameIcon.
 */
package app.gift

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.chad.library.adapter.base.BaseQuickAdapter

class GameGiftAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_game_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setImageResource(R.id.iv_game, getGameIcon(item))
    }

    /**
     * Exact string match against eight names. Any other value falls back to the earth icon, the
     * same one used by its own name.
     */
    private fun getGameIcon(gameName: String): Int = when (gameName) {
        "水星" -> R.drawable.game_mercury
        "金星" -> R.drawable.game_venus
        "地球" -> R.drawable.game_earth
        "火星" -> R.drawable.game_mars
        "木星" -> R.drawable.game_jupiter
        "土星" -> R.drawable.game_saturn
        "天王星" -> R.drawable.game_uranus
        "海王星" -> R.drawable.game_neptune
        else -> R.drawable.game_earth
    }
}
