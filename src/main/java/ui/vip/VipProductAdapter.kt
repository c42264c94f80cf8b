/*
 * Shows a list of VIP products with one selected position. convert compares each item's position
 * with selectedPosition to switch backgrounds, text colors, the gift icon tint and whether the top
 * label is visible. setSelectedPosition changes the choice and redraws every row. getSelectedItem
 * returns the product at that position. Whole prices are shown without decimals.
 */
package ui.vip

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.VipProduct
import com.bririlor.user.R

class VipProductAdapter :
    BaseQuickAdapter<VipProduct, BaseViewHolder>(R.layout.adaper_item_vip_desc) {

    @JvmField
    var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh makes both the previously selected row and the newly selected row rebind.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: VipProduct) {
        // The position comes from finding the item in the adapter's data, not from the holder.
        val isSelected = getItemPosition(item) == selectedPosition

        holder.setBackgroundResource(
            R.id.ll_root_layout,
            if (isSelected) R.drawable.shape_vip_price_out else R.drawable.shape_vip_price_gary
        )
        holder.setBackgroundResource(
            R.id.tv_top,
            if (isSelected) R.drawable.shape_vip_price_1 else R.drawable.shape_vip_price_1_gary
        )
        holder.setTextColorRes(R.id.tv_time, if (isSelected) R.color.dark_gray else R.color.light_gray)
        holder.setTextColorRes(R.id.tv_price, if (isSelected) R.color.dark_gray else R.color.light_gray)
        holder.getView<ImageView>(R.id.iv_gift).setColorFilter(Color.parseColor(if (isSelected) "#F45343" else "#EF9322"))

        holder.setText(R.id.tv_time, item.name)
        holder.setText(R.id.tv_price, "¥${formatPrice(item.price)}")

        // 使用后端返回的 discountRemark 作为描述
        holder.setText(R.id.tv_desc, item.discountRemark)
        // 显示/隐藏顶部标签
        holder.setVisible(R.id.cl_top, isSelected)

        // Only these three names set tv_gift; for any other name this method leaves tv_gift
        // untouched.
        when (item.name) {
            "1个月" -> holder.setText(R.id.tv_gift, "免费信息15条/日")
            "3个月" -> holder.setText(R.id.tv_gift, "免费信息30条/日")
            "1年" -> holder.setText(R.id.tv_gift, "免费信息50条/日")
        }
        // 设置顶部文案
        holder.setText(R.id.tv_top, item.vipTitle)

    }
    
    fun getSelectedItem(): VipProduct? {
        // Returns null when the list is empty or selectedPosition is past its end.
        return getItemOrNull(selectedPosition)
    }
    
    fun formatPrice(price: Double): String {
        // price % 1 is 0.0 for whole values, so 30.0 shows as "30" while 29.9 stays "29.9".
        return if (price % 1 == 0.toDouble()) {
            price.toInt().toString()
        } else {
            price.toString()
        }
    }
}
