/*
 * Binds one withdrawal record per row. It shows the date formatted as yyyy/MM/dd from millis, the
 * amount, and the status text, coloured by statusCode.
 */
package app.wallet

import app.ext.resolveColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserWithdrawDetailBean
import com.bririlor.user.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/*
待审批 statusCode: 0  status:待审批 color:333
审核通过 statusCode: 1 status:审核通过  color:01c11b
审核不通过 statusCode: 2 status:审核不通过 color:fff42272
领取成功 statusCode: 3 status:领取成功 color:333
 */
class WithdrawDetailAdapter :
    BaseQuickAdapter<UserWithdrawDetailBean, BaseViewHolder>(R.layout.item_withdraw_detail_layout, null) {
    override fun convert(holder: BaseViewHolder, item: UserWithdrawDetailBean) {
        // Codes 1 and 4 map to color_ff01c11b, 2 to color_fff42272, and 3 or any other code,
        // including 0, to color_ff333333; resolveColor is then applied to the chosen resource.
        val color = when (item.statusCode) {
            1 -> R.color.color_ff01c11b
            2 -> R.color.color_fff42272
            3 -> R.color.color_ff333333
            4 -> R.color.color_ff01c11b
            else -> R.color.color_ff333333
        }.resolveColor()
        // A null status is shown as empty text rather than "null".
        holder.setText(R.id.item_tv_time, TimeUtils.millis2String(item.time, "yyyy/MM/dd"))
            .setText(R.id.item_tv_money, item.money.toString())
            .setText(R.id.item_tv_status, item.status ?: "")
            .setTextColor(R.id.item_tv_status, color)
    }
}
