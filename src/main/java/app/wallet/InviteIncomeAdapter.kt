package app.wallet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Record
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class InviteIncomeAdapter(list: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_invite_income, list) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        // A null date shows as empty text. tv_income and tv_persent both display the same bean
        // value.
        holder.setText(R.id.tv_time, item.date ?: "")
            .setText(R.id.tv_id, item.uid.toString())
            .setText(R.id.tv_sex, item.name)
            .setText(R.id.tv_income, item.bean.toString())
            .setText(R.id.tv_persent, item.bean.toString())
    }
}
