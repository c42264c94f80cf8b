/*
 * Lists emoji strings for a RecyclerView, binding each string as the text of tv_emoji in an
 * item_emoji row.
 */
package app.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R

class EmojiAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_emoji, item)
    }

}
