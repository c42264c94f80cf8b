/*
 * Binds each income record to a list row, showing its time, type, source and amount, with a
 * duration prefix when one is set.
 */
package income

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserIncomeBean
import com.bririlor.user.R

/**
 * 收益明细记录
 */
class IncomeDetailAdapter : BaseQuickAdapter<UserIncomeBean, BaseViewHolder>(
    R.layout.item_my_income_detail, null
) {
    override fun convert(holder: BaseViewHolder, item: UserIncomeBean) {
        //秒数
        val secondsDesc = item.run {
            val second = duration
            // A null or zero duration gives no prefix; a duration of 30 with amount 5 shows
            // "30s/5金豆".
            if (second != null && second != 0) {
                second.toString() + "s" + "/"
            } else {
                ""
            }
        }
        // The time is read as epoch milliseconds; a null type or source shows as empty text.
        holder.setText(R.id.tv_income_time, TimeUtils.millis2String(item.time, "MM/dd HH:mm:ss"))
            .setText(R.id.tv_income_type, item.type ?: "")
            .setText(R.id.tv_income_source, item.source ?: "")
            .setText(R.id.tv_income_amount, secondsDesc + item.amount + "金豆")
    }
}
