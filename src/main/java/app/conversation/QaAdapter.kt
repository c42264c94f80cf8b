/*
 * Lists FAQ entries one per row in adapter_custom_faq_item and shows each QABean's q text.
 * CustomMsgAdapter places it inside its FAQ items.
 */
package app.conversation

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.user.R
import com.bririlor.user.im.conversation.QABean
import com.chad.library.adapter.base.BaseQuickAdapter

class QaAdapter(list: MutableList<QABean>) :
    BaseQuickAdapter<QABean, BaseViewHolder>(R.layout.adapter_custom_faq_item,list){

    override fun convert(holder: BaseViewHolder, item: QABean) {
        holder.setText(R.id.tv_text,item.q)
    }

}
