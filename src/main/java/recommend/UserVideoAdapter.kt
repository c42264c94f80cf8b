/*
 * Binds user video entries into list rows. Each row gets a looping video with a cover, an avatar
 * with a gender-based fallback, a name, an online flag, a signature and a city badge whose
 * visibility is passed to setViewGone with showCity. The full bind fills the whole row, while the
 * payload bind, given payload 1, refreshes only the like count.
 */
package recommend

import android.widget.ImageView
import app.common.ImageLoader
import app.ext.formatCount
import app.ext.setViewGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R

class UserVideoAdapter(private val showCity: Boolean = false) :
        BaseQuickAdapter<UserDynamicBean, BaseViewHolder>(R.layout.item_small_video_layout, null) {


    override fun convert(holder: BaseViewHolder, item: UserDynamicBean) {

        val mUserImage = holder.getView<ImageView>(R.id.item_civ_avatar)
        val detailPlayer: GSYEmptyControlVideo = holder.getView(R.id.item_gsy_video_player)

        detailPlayer.setLooping(true)
        //增加封面
        detailPlayer.loadCover(item.video ?: "")
        detailPlayer.setUpLazy(item.video, true, null, null, "")

        // Gender 1 picks the boy avatar and any other value picks the girl one, used as both
        // placeholder and error image.
        val defaultHeader = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImageBasic(mUserImage, item.avatar, placeholder = defaultHeader, error = defaultHeader)

        holder.getView<TextImageView>(R.id.item_ti_city_layout).run {
            // A null or empty cityName falls back to the label "同城".
            setText(item.cityName.let { if (it.isNullOrEmpty()) "同城" else it } ?: "")
            setViewGone(this, showCity)
        }

        holder.setText(R.id.tv_name, item.userName)
        holder.setVisible(R.id.ll_online, item.online_st)
        holder.setText(R.id.tv_desc, item.signature)

    }

    override fun convert(holder: BaseViewHolder, item: UserDynamicBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is examined. The value 1 rewrites just the like count text, and
        // any other value changes nothing here.
        when (payloads[0]) {
            1 -> holder.setText(R.id.item_tv_like_count, item.likeNum.toString().formatCount())
        }
    }

}
