/*
 * Binds each InviteList entry to a row showing a transformed avatar, the creation time, s_uid and
 * a review-status label.
 */
package app.wallet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.InviteList
import com.bririlor.user.R
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class InviteOtherAdapter(list: MutableList<InviteList>) :
    BaseQuickAdapter<InviteList, BaseViewHolder>(R.layout.adapter_invite_other, list) {
    override fun convert(holder: BaseViewHolder, item: InviteList) {
        ImageLoader.loadTransformedImage(holder.getView(R.id.item_civ_avatar), item.avatar)
        // state 0, 1 and 2 each map to a fixed label. Any other value, for example 3 or -1, leaves
        // the status text empty instead of failing.
        holder.setText(R.id.tv_time, item.created_at)
            .setText(R.id.tv_id, item.s_uid)
            .setText(
                R.id.tv_status, when(item.state){
                0 -> "待审核"
                1 -> "已审核"
                2 -> "已拒绝"
                    else -> ""
            })
    }
}
