/*
 * Binds each UserFansAndFollowListBean to one row of item_mi_you_layout. The full convert fills in
 * the name, the age, a gender-dependent badge and default avatar, two visibility flags and an
 * intimacy label. The payload convert rewrites only the name when the adapter is notified with
 * TYPE_ONLY_NAME.
 */
package normevex

import android.widget.ImageView
import app.common.ImageLoader
import app.ext.dpToPx
import app.ext.setViewGone
import app.ext.setViewInvisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserFansAndFollowListBean
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class FansAdapter(type: String) : BaseQuickAdapter<UserFansAndFollowListBean, BaseViewHolder>(R.layout.item_mi_you_layout, null) {

    companion object {
        /**
         * Payload value that the partial-bind convert treats as a request to rewrite only the name
         * text.
         */
        const val TYPE_ONLY_NAME = 1
    }

    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean) {
        // A gender of 1 picks the boy icon and background. Every other value, including 0 or an
        // unknown code, falls through to the girl resources.
        holder
            .setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_age, "${item.age}")
            .setImageResource(R.id.item_iv_age_icon, if (item.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
            .setBackgroundResource(R.id.item_ll_age_layout, if (item.gender == 1) R.drawable.bg_corner_radius_b867ff_all else R.drawable.bg_corner_radius_ff6892_11)
            .setGone(R.id.item_iv_real_person, item.zhenrenAuth == 0)
            .setGone(R.id.item_tv_online_status, item.online.not())
        val defaultRes = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        val ivAvatar = holder.getView<ImageView>(R.id.item_civ_avatar)
        // A null avatar becomes an empty URL. The gender default serves as both placeholder and
        // error image, and the size comes from 80dp.
        ImageLoader.loadCroppedImage(ivAvatar, item.avatar ?: "", dpToPx(80), placeholder = defaultRes, error = defaultRes)
        val intimacyLv = holder.getView<TextImageView>(R.id.tiv_intimacy_lv)
        // The label appears only for a positive level: 3 shows "lv.3", while null or 0 hides the
        // view.
        if (item.intimacyLevel != null && item.intimacyLevel!! > 0) {
            intimacyLv.setViewInvisible(true)
            intimacyLv.setText("lv.${item.intimacyLevel}")
        } else {
            intimacyLv.setViewGone(true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserFansAndFollowListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked. When it equals TYPE_ONLY_NAME, only the name is
        // rewritten, and the other views keep what the full bind set.
        if (payloads[0] == TYPE_ONLY_NAME) {
            holder.setText(R.id.item_tv_name, item.name ?: "")
        }
    }

}
