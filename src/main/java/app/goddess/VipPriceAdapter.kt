/*
 * Binds each VIP product row, switching the backgrounds and text colors of the root, flag, prices
 * and saving label on isSelected. The constructor copies a non-null list into a new mutable list
 * and passes null on a null list. The original and per-day price texts are built as spans after
 * the setter chain.
 */
package app.goddess

import android.widget.TextView
import app.ext.resolveColor
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.VipProduct
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

/** 开通VIP时选择价格 */
class VipPriceAdapter(list: List<VipProduct>?) : BaseQuickAdapter<VipProduct, BaseViewHolder>(
    R.layout.adaper_item_vip_price,
    list?.toMutableList()
) {
    override fun convert(holder: BaseViewHolder, item: VipProduct) {
        // Every styled view is given a value in both branches of isSelected. A recycled holder
        // therefore never carries over the previous row's selection style.
        holder.setBackgroundResource(R.id.clt_root, (if (item.isSelected) R.drawable.bg_corner_radius_ffffe1b6_8 else R.drawable.bg_corner_radius_ffffff_8))
            .setText(R.id.tv_flag, item.vipTitle ?: "")
            .setTextColor(
            R.id.tv_flag,
            resolveColor(if (item.isSelected) R.color.color_white else R.color.color_ff90531a)
        )
            .setBackgroundResource(
            R.id.tv_flag,
            (if (item.isSelected) R.drawable.bg_corner_radius_ff5969_8_0_8_0 else R.drawable.bg_gradual_lr_ffffe8bb_fff0b868_8_0_8_0)
        )
            .setText(R.id.tv_name, item.name ?: "")
            .setTextColor(
            R.id.tv_day_price,
            resolveColor(if (item.isSelected) R.color.color_ff90531a else R.color.color_ffff5969)
        )
            .setText(R.id.tv_discount, "¥${item.price}")
            .setTextColor(
            R.id.tv_discount,
            resolveColor(if (item.isSelected) R.color.color_ff90531a else R.color.color_ffff5969)
        )
            .setTextColor(
            R.id.tv_original,
            resolveColor(if (item.isSelected) R.color.color_ffbc8c58 else R.color.color_ff999999)
        )
            .setText(R.id.tv_saving, item.discountRemark ?: "")
            .setTextColor(
            R.id.tv_saving,
            resolveColor(if (item.isSelected) R.color.color_ff90531a else R.color.color_ffff5969)
        )
            .setBackgroundResource(
            R.id.tv_saving,
            (if (item.isSelected) R.drawable.bg_corner_radius_ff90531a_4_1 else R.drawable.bg_corner_radius_ff5969_4_1)
        )
        // SpanUtils replaces the TextView's text with a struck-through string, e.g. a fullPrice of
        // 68 renders as 68元 crossed out. The text color set earlier still applies.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_original)).append(item.fullPrice.toString() + "元")
            .setStrikethrough()
            .create()
        // Builds the per-day price from three spans, each setFontSize sizing the span just
        // appended, in dp. For example, an avgPrice of 1.5 gives "¥ 1.5/天" at sizes 12, 22 and 12.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_day_price)).append("¥ ")
            .setFontSize(12, true).append(item.avgPrice.toString()).setFontSize(22, true).append("/天")
            .setFontSize(12, true).create()
    }
}
