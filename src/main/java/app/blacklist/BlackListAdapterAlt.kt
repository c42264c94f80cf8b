/*
 * Fills each item_black_list_layout row with a blacklisted user's name, a time text built by
 * formatTimeAgo, and an avatar loaded via ImageLoader.
 */
package app.blacklist

import android.widget.ImageView
import app.common.ImageLoader
import app.ext.formatTimeAgo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserMyBlackListBean
import com.bririlor.user.R

class BlackListAdapterAlt : BaseQuickAdapter<UserMyBlackListBean, BaseViewHolder> (R.layout.item_black_list_layout){

    override fun convert(holder: BaseViewHolder, item: UserMyBlackListBean) {
        // The name falls back to an empty string when it is null.
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_time, item.time.formatTimeAgo())

        // Gender 1 maps to the boy drawable, and every other value maps to the girl drawable. The
        // chosen drawable is used while loading and on failure.
        val place = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        val ivAvatar = holder.getView<ImageView>(R.id.item_civ_avatar)
        ImageLoader.loadImage(ivAvatar, item.avatar, error = place, placeholder = place)
    }
}
