/*
 * Binds each comment record to one list row. The avatar goes through the shared image loader, and
 * the name, content and time fill three text views, with a null field shown as empty. Every bind
 * also turns on the adapter's row animation.
 */
package app.ui.dynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.user.R

class CommentAdapter(data: MutableList<DynamicCommentBean>) :
    BaseQuickAdapter<DynamicCommentBean, BaseViewHolder>(
        R.layout.adaper_item_comment,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: DynamicCommentBean) {

        // This runs on every bind, but once the base adapter's flag is on, setting it again
        // changes nothing.
        setAnimation(item)
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_civ_avatar), item.avatar ?: "")
        holder.setText(R.id.tv_name, item.name ?: "")
            .setText(R.id.tv_content, item.content ?: "")
            .setText(R.id.tv_time, item.time ?: "")

    }

    /** Rows come in with the list's default animation (a fade-in) as they are first shown. */
    private fun setAnimation(item: DynamicCommentBean) {
        animationEnable = true
    }

}
