/*
 * Binds each invite Record to a list row with an avatar, date, uid and gender label. Taps on the
 * avatar are reported as child clicks to listeners set on the adapter.
 */
package app.wallet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Record
import com.bririlor.user.R
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class InviteNumberAdapter(list: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_invite_number, list) {

    init {
        // Registering the avatar id here is what makes avatar taps reach child click listeners.
        addChildClickViewIds(R.id.item_civ_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // gender 1 picks the boy drawable for both placeholder and error. Any other value, such as
        // 0 or 2, falls to the girl drawable.
        ImageLoader.loadImageBasic(
            holder.getView(R.id.item_civ_avatar),
            item.avatar,
            placeholder = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl,
            error = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        )
        holder.setText(R.id.tv_time, item.date ?: "")
            .setText(R.id.tv_id, item.uid.toString())
            .setText(R.id.tv_sex, if (item.gender == 1) "男" else "女")
    }
}
