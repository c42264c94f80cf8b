/*
 * Binds home list rows, switching one layout between a banner and a user card. A full bind sets
 * every view, while a payload bind touches only the greeting buttons or the name. Banner data
 * lives in bannerList, which callers fill through getBannerList before a banner row binds;
 * recommendPage decides whether the video call button can show.
 */
package app.home

import android.widget.ImageView
import app.banner.HomeBannerAdapter
import app.common.ImageLoader
import app.user.UserSession
import com.bririlor.home.R
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner

/**
 * The users of a home list; an item whose source is "banner" shows the banners in its place.
 * Payload 1 redraws the greeting buttons, payload 2 the name.
 */
class HomeIndexAdapter(layoutRes: Int) :
    BaseQuickAdapter<HomeIndexItemBean, BaseViewHolder>(layoutRes, null), LoadMoreModule {

    private var recommendPage = false
    private val bannerList = mutableListOf<HomeBannerBean>()

    fun setRecommendPage(recommend: Boolean) {
        recommendPage = recommend
    }

    fun getBannerList(): MutableList<HomeBannerBean> = bannerList

    override fun convert(holder: BaseViewHolder, item: HomeIndexItemBean) {
        val isBanner = item.source == "banner"
        holder.setGone(R.id.item_banner, !isBanner).setGone(R.id.item_content, isBanner)
        if (isBanner) {
            val banner = holder.getView<Banner<HomeBannerBean, HomeBannerAdapter>>(R.id.item_banner)
            // toList copies the list, so later edits to bannerList show only after this row binds
            // again, each time with a new adapter.
            val bannerAdapter = HomeBannerAdapter(bannerList.toList())
            banner.setAdapter(bannerAdapter)
            bannerAdapter.setOnBannerListener(bannerAdapter)
            return
        }
        ImageLoader.loadImageBasic(holder.getView<ImageView>(R.id.item_civ_avatar), item.avatar)
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_sign, item.signature ?: "")
            .setText(R.id.item_tv_age, item.age.toString())
            .setVisible(R.id.item_iv_online, item.isOnline)
            .setGone(R.id.item_iv_call_video, !recommendPage || UserSession.gender == 2)
        updateActionButtons(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: HomeIndexItemBean, payloads: List<Any>) {
        // Only the first payload is read. Any other value leaves the row as it was.
        when (payloads[0]) {
            1 -> updateActionButtons(holder, item)
            2 -> holder.setText(R.id.item_tv_name, item.name ?: "")
        }
    }

    /** A user not yet greeted shows the greeting button, one greeted shows the chat button. */
    private fun updateActionButtons(holder: BaseViewHolder, item: HomeIndexItemBean) {
        // strikeup true hides the greeting button and shows chat, and false does the reverse.
        holder.setGone(R.id.item_iv_sollatix, item.strikeup).setGone(R.id.item_iv_chat, !item.strikeup)
    }
}
