/*
 * Binds each fans/follow list row: name, age, the gender-dependent icon, background and avatar
 * placeholder, and a real-person badge. The type passed in decides the extra views: only "miyou"
 * shows the intimacy level and online state, and other types hide both. A partial rebind with
 * payload 1 refreshes just the name, which is the payload the fragment sends after a remarks-name
 * change.
 */
package normevex

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.ImageLoader
import app.ext.setViewGone
import app.ext.setViewVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R

class NormeVexAdapter(val type: String) : BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(
    R.layout.item_fans_and_follow_layout,
    null
) {

    companion object {

    }

    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setImageResource(
                R.id.item_iv_age_icon,
                if (item.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
            )
            .setBackgroundResource(
                R.id.item_ll_age_layout,
                if (item.gender == 1) R.drawable.bg_corner_radius_b867ff_all else R.drawable.bg_corner_radius_ff6892_11
            )
            .setGone(R.id.item_iv_real_person, item.zhenrenAuth == 0)

        // Gender 1 picks the boy avatar as both placeholder and error image, and any other value
        // picks the girl one.
        val defaultSrc = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            holder.getView(R.id.item_civ_avatar), item.avatar, placeholder = defaultSrc, error = defaultSrc
        )
        val tvIntimacyLevel = holder.getView<TextImageView>(R.id.tiv_intimacy_lv)
        val iviOnlineState = holder.getView<ImageView>(R.id.iv_online_state)
        if (type == "miyou") {
            // The level shows only when it is present and above zero, so 3 renders "lv.3", while
            // null or 0 hides the view.
            if (item.intimacyLevel != null && item.intimacyLevel!! > 0) {
                setViewVisible(tvIntimacyLevel, true)
                tvIntimacyLevel.setText("lv.${item.intimacyLevel}")
            } else {
                setViewGone(tvIntimacyLevel, true)
            }
            // The online-state icon is hidden whenever the user is offline.
            setViewGone(iviOnlineState, !item.online)
        } else {
            setViewGone(tvIntimacyLevel, true)
            setViewGone(iviOnlineState, true)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UserFansAndFollowListBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 means only the name changed, so the other views keep their earlier binding.
        if (payloads[0] == 1) {
            holder.setText(R.id.item_tv_name, item.name ?: "")
        }
    }
}
