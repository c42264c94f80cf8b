package app.goddess

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.BanUsersBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class BanUsersAdapter : BaseQuickAdapter<BanUsersBean, BaseViewHolder>(R.layout.adaper_item_ban) {

    override fun convert(holder: BaseViewHolder, item: BanUsersBean) {
        // Masks the uid to its first two and fifth-sixth characters, as many as a short uid has.
        holder.setText(R.id.tv_uid, item.uid.take(2) + "**" + item.uid.drop(4).take(2))
        holder.setText(R.id.tv_res, item.reason_category)
    }
}
