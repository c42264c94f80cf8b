package app.wallet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Record
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class InviteIncomeAdapter(list: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_invite_income, list) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        // A null date shows as empty text. Like the copied records, type 1 fills the recharge
        // reward (tv_income), type 2 the consumption reward (tv_persent).
        holder.setText(R.id.tv_time, item.date ?: "")
            .setText(R.id.tv_id, item.uid.toString())
            .setText(R.id.tv_sex, item.name)
            .setText(R.id.tv_income, (if (item.type == 1) item.bean else 0).toString())
            .setText(R.id.tv_persent, (if (item.type == 2) item.bean else 0).toString())
    }
}
