/*
 * Binds each row of a string list selector by showing the check icon and highlight text colour
 * only for a selected item. Unselected rows hide the icon and use the dark text colour, and every
 * row shows the item's content.
 */
package app.voice

import app.ext.resolveColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class StringListSelectorAdapter(list: List<StringListSelectorItemBeanVO>?) :
    BaseQuickAdapter<StringListSelectorItemBeanVO, BaseViewHolder>(
        R.layout.item_string_list_selector_layout, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: StringListSelectorItemBeanVO) {
        // Icon visibility and text colour both follow the same isSelect flag, so the two always
        // agree for a given item.
        holder.setVisible(R.id.item_iv_selected, item.isSelect)
            .setTextColor(R.id.item_tv_content, (if (item.isSelect)
                R.color.color_ffff217b else
                R.color.color_ff333333).resolveColor())
            .setText(R.id.item_tv_content, item.content)
    }
}
