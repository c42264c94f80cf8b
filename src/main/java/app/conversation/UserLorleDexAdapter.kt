/*
 * Displays a list of UserLorleDexBean items as rows of the adapter_user_often_txt layout, each row
 * showing only the item's content.
 */
package app.conversation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserLorleDexBean
import com.bririlor.user.R

class UserLorleDexAdapter(list: MutableList<UserLorleDexBean>) :
    BaseQuickAdapter<UserLorleDexBean, BaseViewHolder>(R.layout.adapter_user_often_txt, list) {
    override fun convert(holder: BaseViewHolder, item: UserLorleDexBean) {
        // Only content is bound; other fields of the bean are not shown.
        holder.setText(R.id.tv_txt, item.content)
    }
}
