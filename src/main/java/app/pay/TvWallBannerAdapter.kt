/*
 * Feeds a banner of broadcast-wall messages; each page is an avatar plus one styled sentence built
 * with SpanUtils. onBindView picks the sentence by bean type: game wins and diamond recharges are
 * built at once. Gifts first load the gift icon with Glide and build the text later, from the load
 * callback through renderGift. Because holders are reused, the pending Glide target of a gift row
 * is kept as a tag on its text view and cleared on the next bind. Every sentence ends with four
 * copies of the same blessing bitmap.
 */
package app.pay

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.common.ImageLoader
import app.binding2.AdapterTvWallBinding
import app.ext.dpToPx
import com.bumptech.glide.Glide

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.TvWallListBean
import com.youth.banner.adapter.BannerAdapter

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TvWallBannerAdapter(list: MutableList<TvWallListBean>) :
    BannerAdapter<TvWallListBean, BaseViewHolder>(list) {

    private var items = list

    companion object {
        /**
         * Static entry point for the Glide callbacks. It forwards the finished bitmap to the
         * adapter's private gift builder, passing the position through unchanged.
         */
        fun renderGift(
            adapter: TvWallBannerAdapter,
            view: TextView,
            bitmap: Bitmap,
            bean: TvWallListBean,
            position: Int
        ) {
            adapter.buildGiftSpans(view, bitmap, bean, position)
        }
    }

    /**
     * Both arguments are nullable in BannerAdapter's signature, and when either is null the page
     * is left as it was.
     */
    override fun onBindView(holder: BaseViewHolder?, bean: TvWallListBean?, position: Int, size: Int) {
        if (holder != null && bean != null) {
            val avatarView = holder.getView<ImageView>(R.id.civ_cover)
            ImageLoader.loadImageBasic(avatarView, bean.avatar, isCircle = false)
            // Before rebinding, any gift-icon load still pending from this recycled view's
            // previous bean is cleared, so its callback cannot overwrite the new text.
            val textView = holder.getView<TextView>(R.id.tv_tv)
            (textView.getTag(R.id.tv_tv) as? CustomTarget<*>)?.let { Glide.with(textView.context).clear(it) }

            // Types 1 and 2 build their text synchronously. Every other type, including unknown
            // ones, is treated as a gift and needs an asynchronous icon load.
            if (bean.type == 1) {
                //赢取钻石 (游戏)
                buildGameWinSpans(textView, bean)
            } else if (bean.type == 2) {
                //充值(钻石)
                buildDiamondSpans(textView, bean)
            } else {
                //送礼
                //异步获取礼物图标
                val propSize = dpToPx(18)
                // The icon is decoded as an 18 dp square bitmap and cached on disk in both source
                // and resized form.
                val target = Glide.with(textView.context)
                    .asBitmap()
                    .load(bean.propImage ?: "")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(propSize, propSize)
                    .into(object :
                        CustomTarget<Bitmap>() {
                        // If the load fails, the launcher icon at the same 18 dp size is used
                        // instead, so the gift sentence is still shown.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            val error =
                                ImageUtils.getBitmap(R.drawable.ic_launcher_round, propSize, propSize)
                            renderGift(this@TvWallBannerAdapter, textView, error, bean, position)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            renderGift(this@TvWallBannerAdapter, textView, resource, bean, position)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                // The target is stored so that the next bind of this view can cancel this load, as
                // in the clear above.
                textView.setTag(R.id.tv_tv, target)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated without a parent, the root gets no layout params, so they are set here. The
        // value -1 is MATCH_PARENT, making each page fill the banner in both dimensions.
        val binder = AdapterTvWallBinding.inflate(LayoutInflater.from(parent.context))
        binder.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return BaseViewHolder(binder.root)
    }

    /**
     * Builds name, recharge wording, bean.diamond and the closing phrase. The name and diamond
     * count are in color_main_2 and the fixed words in color_ff333333, followed by four 27 dp
     * blessing images; a null name becomes empty text.
     */
    private fun buildDiamondSpans(
        view: TextView,
        bean: TvWallListBean,
    ) {
        val hearts = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, dpToPx(27), dpToPx(27))
        SpanUtils.with(view)
            .append(bean.name ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append("充值了")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(bean.diamond.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append("个钻石")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append("。 恭喜恭喜～ ")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .appendImage(hearts) //贴一个图片
            .appendImage(hearts)
            .appendImage(hearts)
            .appendImage(hearts)
            .create()
    }

    /**
     * Lays out sender, verb, receiver, count, icon, gift name and the same icon again, separated
     * by uncoloured spaces. Null names become empty text, and the closing phrase is followed by
     * four blessing images.
     */
    private fun buildGiftSpans(view: TextView, bitmap: Bitmap, bean: TvWallListBean, position: Int) {
        val hearts = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, dpToPx(27), dpToPx(27))
        SpanUtils.with(view)
            .append(bean.name ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append(" ")
            .append("送给")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(" ")
            .append(bean.toName ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append(" ")
            .append("${bean.cnt}个")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(" ")
            .appendImage(bitmap) //贴一个图片
            .append(" ")
            .append(bean.propName ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append(" ")
            .appendImage(bitmap) //贴一个图片
            .append("。 掌声祝福～ ")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .appendImage(hearts) //贴一个图片
            .appendImage(hearts)
            .appendImage(hearts)
            .appendImage(hearts)
            .create()
    }

    /**
     * Highlights the player name, game_name and amount in color_main_2 between fixed phrases in
     * color_ff333333, then appends four 27 dp blessing images.
     */
    private fun buildGameWinSpans(
        view: TextView,
        bean: TvWallListBean,
    ) {
        val hearts = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, dpToPx(27), dpToPx(27))
        SpanUtils.with(view)
            .append(bean.name ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append("在")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(bean.game_name)
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append("中获得")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append(bean.amount.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_main_2))
            .append("个钻石")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .append("。 掌声祝福～ ")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
            .appendImage(hearts) //贴一个图片
            .appendImage(hearts)
            .appendImage(hearts)
            .appendImage(hearts)
            .create()
    }

}
