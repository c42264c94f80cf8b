/*
 * Binds each UserDynamicIssueVo to one rounded cell. Items flagged isLocalRes show a bundled
 * drawable by resource id and get no delete button. All other items load their path through
 * ImageLoader and show a delete button.
 */
package app.dynamic.issue

import android.view.View
import android.widget.ImageView
import app.common.ImageLoader
import app.ext.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.service.model.vo.UserDynamicIssueVo
import com.bririlor.user.R

class DynamicIssueAdapter : BaseQuickAdapter<UserDynamicIssueVo, BaseViewHolder>(R.layout.item_rcv_dynamic_issue_layout) {

    override fun convert(holder: BaseViewHolder, item: UserDynamicIssueVo) {
        val isLocal = item.isLocalRes
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout).setRadius(8.dpToPx())
        // The delete button is visible only for non-local items, so local resource entries never
        // show it.
        holder.getView<ImageView>(R.id.item_iv_delete).visibility = if (!isLocal) View.VISIBLE else View.GONE
        val imageView = holder.getView<ImageView>(R.id.item_iv_content)
        val url = item.path
        // CENTER_INSIDE shows a local drawable whole inside the cell, while CENTER_CROP fills the
        // cell with a loaded picture.
        imageView.scaleType = if (isLocal) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.CENTER_CROP
        if (isLocal) {
            imageView.setImageResource(item.resId)
        } else {
            ImageLoader.loadImageBasic(imageView, url)
        }
    }
}
