/*
 * Supplies the pages of a home banner carousel and handles taps on them. The banner library calls
 * onCreateHolder to build one full-size, center-cropped ImageView per page, then onBindView to
 * load each item's image into it. The same object is the click listener, so OnBannerClick receives
 * the tapped item and sends it to the ban page, to a web view, or nowhere.
 */
package app.banner

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.router.PageRouter
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.bririlor.service.model.HomeBannerBean

class HomeBannerAdapter(
    private var banners: List<HomeBannerBean>
) : BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerImageHolder>(banners), OnBannerListener<HomeBannerBean> {

    override fun onCreateHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): BannerImageHolder {
        val imageView = android.widget.ImageView(parent.context).apply {
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        }
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: HomeBannerBean, position: Int, size: Int) {
        ImageLoader.loadTransformedImage(holder.imageView, data.image, isCircleCrop = false)
    }

    override fun OnBannerClick(data: HomeBannerBean, position: Int) {
        // The "NO" check is case-sensitive while the ban match lowercases first, so "no" opens a
        // web view with url "no", but ".../PATH:BAN" opens the ban page.
        if (data.url == "NO") return
        when {
            // A null url does not match here and falls through to the web view; the match ignores
            // case.
            data.url?.lowercase()?.contains("path:ban") == true -> PageRouter.openBan()
            else -> PageRouter.openWebView(data.title ?: "", data.url ?: "")
        }
    }

    class BannerImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
