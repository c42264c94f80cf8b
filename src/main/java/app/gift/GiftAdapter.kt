/*
 * Binds each Gift to a grid cell. convert draws the icon, VIP styling, name, prices and count, and
 * calls bindSelection first, so every full bind restores the selected frame and animation. The
 * payload overload redraws only the selection. VIP styling follows the global UserSession.isVip
 * flag, and the constructor's type string decides how price and count are shown.
 */
package app.gift

import android.graphics.Paint
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ImageLoader
import app.ext.resolveColor
import app.user.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Gift

class GiftAdapter(private val type: String, list: MutableList<Gift>) : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_gift_layout, list) {
    override fun convert(holder: BaseViewHolder, bean: Gift) {
        bindSelection(holder, bean)

        val imageView: ImageView = holder.getView(R.id.item_iv_gift_icon)
        ImageLoader.loadImageBasic(imageView, bean.propImage)

        // Cells are recycled, so each branch sets alpha, name colour and badge visibility
        // explicitly instead of relying on layout defaults.
        if (UserSession.isVip) {
            imageView.alpha = 1F
            holder.setGone(R.id.iv_vip_exclusive, true)
            holder.setTextColor(
                R.id.item_tv_gift_name,
                resolveColor(R.color.color_ff333333)
            )
        } else {
            if (bean.propIsVip == 1) {//vip专属，非vip则为灰色
                holder.setTextColor(R.id.item_tv_gift_name, resolveColor(R.color.color_ff999999))
                imageView.alpha = 0.5F
            } else {
                holder.setTextColor(
                    R.id.item_tv_gift_name,
                    resolveColor(R.color.color_ff333333)
                )
                imageView.alpha = 1F
            }

            // The badge shows for any propIsVip other than 0, while the greying above applies only
            // when it is exactly 1.
            if (bean.propIsVip == 0) {
                holder.setGone(R.id.iv_vip_exclusive, true)
            } else {
                holder.setGone(R.id.iv_vip_exclusive, false)
            }
        }


        holder.setText(R.id.item_tv_gift_name, "${bean.propName ?: ""}")
        val giftPrice = holder.getView<TextView>(R.id.item_tv_gift_price)
        // A nonzero femalePrice is shown with its tag and the regular price gets a strike-through.
        // For example, femalePrice 50 shows "50钻石" beside the crossed-out propPrice. Assigning
        // flags outright also removes a strike left over from a recycled cell.
        if (bean.femalePrice == 0L) {
            holder.setGone(R.id.tv_femaleTag, true)
            holder.setGone(R.id.item_female_price, true)
            giftPrice.paint.flags = Paint.ANTI_ALIAS_FLAG
        } else {
            holder.setText(R.id.item_female_price, "${bean.femalePrice}钻石")
            holder.setGone(R.id.tv_femaleTag, false)
            holder.setGone(R.id.item_female_price, false)
            giftPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // Only userPropList shows the owned count, as "x" followed by count. Type values not
        // listed here leave the price and count views as they were.
        when (type) {
            "plusList", "normalList", "prizeList", "vipList" -> {
                holder.setText(R.id.item_tv_gift_price, "${bean.propPrice}钻石")
                holder.setGone(R.id.tv_count, true)
            }
            "userPropList" -> {
                holder.setVisible(R.id.tv_count, true)
                holder.setText(R.id.tv_count, "x${bean.count}")
                holder.setText(R.id.item_tv_gift_price, "${bean.propPrice}钻石")
            }
            else -> {}
        }
    }

    override fun convert(helper: BaseViewHolder, item: Gift, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Only payload 1 triggers the selection-only redraw; other payloads change nothing here.
        if (payloads[0] == 1) {
            bindSelection(helper, item)
        }

    }

    /**
     * Reads gift.isSelected, so the caller must set that flag before notifying. Selected cells get
     * the outlined background and the scale animation on the icon, and unselected ones lose both.
     */
    fun bindSelection(helper: BaseViewHolder, gift: Gift) {

        helper.getView<LinearLayout>(R.id.item_ll_content_layout)
            .setBackgroundResource(
                if (gift.isSelected) R.drawable.bg_corner_radius_000000_8_fe4d7f_1 else R.drawable.bg_transparent
            )


        val iv_select = helper.getView<ImageView>(R.id.item_iv_gift_icon)

        if (gift.isSelected) {
            iv_select.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_scale_gift
                )
            )
        } else {
            iv_select.clearAnimation()
        }


    }
}
