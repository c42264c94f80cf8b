/*
 * Shows a list of image URLs as cells whose size depends on how many images there are. Each image
 * loads with the same drawable as placeholder and error image.
 */
package app.ui.dynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.ViewGroup
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.bririlor.user.R
import app.ext.dpToPx

class ImageGridAdapter(
    val images: List<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multi_image_layout, images.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Uses the constructor list's size, not the adapter's copied data, so adding rows later
        // keeps the sizes. For example, three images give 90×90dp cells and one image gives a
        // 204×247dp cell.
        val totalCount = images.size
        val imageView = holder.getView<QMUIRadiusImageView>(R.id.item_qmui_iv_img)
        
        // 根据图片数量调整图片大小
        // 1张：204*247，2张：138*138，其余：90*90
        imageView.layoutParams = when (totalCount) {
            // A single image gets the largest cell, and two images share a mid-size square.
            1 -> {
                // 一张图片：宽204dp，高247dp
                ViewGroup.LayoutParams(dpToPx(204), dpToPx(247))
            }
            2 -> {
                // 两张图片：长度和宽度都是138dp
                ViewGroup.LayoutParams(dpToPx(138), dpToPx(138))
            }
            else -> {
                // 其余数量：每个图片宽高都是90dp
                ViewGroup.LayoutParams(dpToPx(90), dpToPx(90))
            }
        }
        
        // 加载图片
        ImageLoader.loadImageBasic(
            imageView, 
            item, 
            isCircle = false,
            error = R.drawable.icon_image_placeholder, 
            placeholder = R.drawable.icon_image_placeholder
        )
    }
}
