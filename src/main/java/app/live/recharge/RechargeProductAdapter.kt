/*
 * Binds each Product to a recharge card whose background, text colours, tag badge and
 * first-recharge tip all switch between two styles on item.isSelected. Each view state is set on
 * every bind in both branches, so a recycled holder never keeps the look of an item it showed
 * before. RechargeDialog relies on this when it flips isSelected and calls notifyItemChanged for
 * the row.
 */
package app.live.recharge

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.live.R
import com.bririlor.service.model.Product
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 充值配置适配器
 */
class RechargeProductAdapter(list: MutableList<Product>?) :
    BaseQuickAdapter<Product, BaseViewHolder>(
        R.layout.live_item_video_recharge,
        list
    ) {

    /**
     * Amount and price are shown as given; for example, a price of 6 becomes "售价 6元".
     */
    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setBackgroundResource(
            R.id.item_cl_root_layout,
            if (item.isSelected) {
                R.drawable.bg_corner_radius_ff5969_6
            } else {
                R.drawable.bg_corner_radius_f6f6f6_6
            }
        )
            .setText(R.id.item_tv_diamond_count, item.amount.toString())
            .setTextColorRes(
                R.id.item_tv_diamond_count,
                if (item.isSelected) {
                    R.color.color_white
                } else {
                    R.color.color_ff333333
                }
            )
            .setTextColorRes(
                R.id.item_tv_unit,
                if (item.isSelected) {
                    R.color.color_white
                } else {
                    R.color.color_ff333333
                }
            )
            .setText(R.id.item_tv_price, "售价 ${item.price}元")
            .setTextColorRes(
                R.id.item_tv_price, if (item.isSelected) {
                    R.color.color_white_60
                } else {
                    R.color.color_ff333333
                }
            )

        //角标
        if (!item.tag.isNullOrEmpty()) {
            // A null or empty tag hides the badge instead of showing blank text.
            holder.setText(R.id.tv_tag, item.tag)
                .setVisible(R.id.tv_tag, true)
        } else {
            holder.setVisible(R.id.tv_tag, false)
        }
        // The badge background is set whether or not the badge is visible, so a later bind that
        // shows it already has the style that matches isSelected.
        holder.setBackgroundResource(
            R.id.tv_tag, if (item.isSelected) {
                R.drawable.bg_corner_radius_16ffffff_0_6_0_6
            } else {
                R.drawable.bg_gradual_lr_ffff217b_fff9556_0_6_0_6
            }
        )

        //首充赠送
        val firstAmount = item.firstAmount
        // The tip appears only for a positive firstAmount; for example, 100 gives "首充送100钻石",
        // while zero or a negative value hides it.
        if (firstAmount > 0) {
            holder.setVisible(R.id.tv_tip, true)
                .setText(R.id.tv_tip, "首充送${firstAmount}钻石")
        } else {
            holder.setVisible(R.id.tv_tip, false)
        }
        // Tip colour and background follow isSelected even when the tip is hidden.
        holder.setTextColorRes(
            R.id.tv_tip, if (item.isSelected) {
                R.color.white
            } else {
                R.color.color_ffff5969
            }
        ).setBackgroundResource(
            R.id.tv_tip,
            if (item.isSelected) {
                R.drawable.bg_corner_radius_29ffffff_0_0_6_6
            } else {
                R.drawable.bg_corner_radius_12ff5969_0_0_6_6
            }
        )
    }
}
