/*
 * Binds one UserFansAndFollowListBean into a contact row: name, age, the text in the birthday
 * field, gender icon and background, real-person badge and avatar.
 */
package app.contacts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.user.R
import app.common.ImageLoader

/**
 * 我的粉丝 适配器
 */
class FansAdapter : BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(R.layout.item_contacts_fans_layout, null) {

    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        // A null name is shown as an empty string.
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setText(R.id.item_tv_city, item.birthday)
            .setImageResource(R.id.item_iv_age_icon, if (item.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
            .setBackgroundResource(R.id.item_ll_age_layout, if (item.gender == 1) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11)
            .setGone(R.id.item_iv_real_person, item.zhenrenAuth == 0)
        // The gender-based default avatar is both the placeholder and the error image, so a failed
        // or missing URL still shows it.
        val default = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImageBasic(holder.getView(R.id.item_civ_avatar), item.avatar, placeholder = default, error = default)
    }
}
