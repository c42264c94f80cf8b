/*
 * Recycler adapter that shows each string item as the text of one row, set on the row's content
 * text view.
 */
package app.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaosuiyue.glive.R

class TextListAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_layout, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_tv_content, item)
    }
}
