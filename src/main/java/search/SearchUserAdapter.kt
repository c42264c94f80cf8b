/*
 * Binds one searched user per list row: convert picks a gender-based avatar placeholder, joins
 * city, age, job and emotion into one info line, then sets the name and signature and shows or
 * hides the online, voice and real-person views.
 */
package search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserSearchUserBean
import com.bririlor.user.R
import app.common.ImageLoader

class SearchUserAdapter : BaseQuickAdapter<UserSearchUserBean, BaseViewHolder>(R.layout.item_search_user_layout, null) {
    override fun convert(holder: BaseViewHolder, item: UserSearchUserBean) {
        // Gender 1 selects the boy drawable, and any other value selects the girl one, which
        // serves as both placeholder and error image.
        val placeholderRes = if (item.gender == 1) {
            R.drawable.icon_avatar_boy
        } else {
            R.drawable.icon_avatar_girl
        }
        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.item_civ_avatar),
            item.avatar,
            isCircle = false,
            placeholder = placeholderRes,
            error = placeholderRes
        )

        // 构建综合信息字段："城市 | 年龄 | 职业 | 婚恋情感"
        val sb = StringBuilder()
        val city = item.cityName
        val age = item.age
        val occupation = item.job
        val emotion = item.emotion

        // 城市
        if (!city.isNullOrEmpty()) {
            sb.append(city)
        }

        // 年龄
        if (age > 0) {
            if (!city.isNullOrEmpty()) sb.append(" | ")
            sb.append("${age.toString()}岁")
        }

        // 职业
        if (!occupation.isNullOrEmpty()) {
            if (!city.isNullOrEmpty() || age > 0) sb.append(" | ")
            sb.append(occupation)
        }

        // 婚恋情感
        if (!emotion.isNullOrEmpty()) {
            // Each segment adds the separator only when an earlier segment was appended, so no
            // separator leads or doubles; e.g. empty city, age 25, empty job and emotion "single"
            // give "25岁 | single".
            if (!city.isNullOrEmpty() || age > 0 || !occupation.isNullOrEmpty()) sb.append(" | ")
            sb.append(emotion)
        }

        // setVisible keeps the online badge's space when hiding it, while setGone removes the
        // voice block when voice is null or empty, and removes the real-person icon unless
        // zhenrenAuth is exactly 1.
        holder.setText(R.id.item_tv_name, item.name.orEmpty())
            .setText(R.id.item_tv_basic_info, sb.toString())
            .setText(R.id.item_tv_signature, item.signature.orEmpty())
            .setVisible(R.id.item_tv_online_status, item.isOnline)
            .setGone(R.id.item_ll_voice_layout, item.voice.isNullOrEmpty())
            .setGone(R.id.item_iv_real_person_icon, item.zhenrenAuth != 1)
    }
}
