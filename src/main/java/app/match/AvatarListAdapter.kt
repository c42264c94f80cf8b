/*
 * Recycler adapter that loads each item, an image address string, into the row's avatar view. The
 * same placeholder drawable is shown while loading and on error.
 */
package app.match

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.user.R

class AvatarListAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_avatar_layout, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Any exception from the image load is caught and ignored, so a bad item leaves its row
        // unset instead of failing the bind.
        try {
            ImageLoader.loadImageBasic(
                holder.getView<ImageView>(R.id.item_civ_avatar),
                item,
                placeholder = R.drawable.icon_app_placeholder,
                error = R.drawable.icon_app_placeholder
            )
        } catch (e: Exception) {
        }
    }
}
