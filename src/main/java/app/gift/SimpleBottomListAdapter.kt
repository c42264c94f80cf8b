/*
 * List adapter that shows each SimpleBottomListBean row as its str text, or empty text when str is
 * null, together with a divider line.
 */
package app.gift

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.SimpleBottomListBean

class SimpleBottomListAdapter :
    BaseQuickAdapter<SimpleBottomListBean, BaseViewHolder>(R.layout.item_dialog_simple_list_layout, null) {
    override fun convert(holder: BaseViewHolder, item: SimpleBottomListBean) {
        holder.setText(
            R.id.item_tv_content, item.str ?: ""
        )
        // The divider is hidden only when layoutPosition equals the number of items.
        holder.setVisible(R.id.item_v_line, holder.layoutPosition != data.size)
    }
}
