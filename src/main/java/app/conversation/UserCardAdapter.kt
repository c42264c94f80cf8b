/*
 * Binds each album entry of a conversation info card to the image view in a list row. It picks the
 * image address by the entry's type and loads it with the app placeholder.
 */
package app.conversation

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserConversationInfoCardBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class UserCardAdapter :
    BaseQuickAdapter<UserConversationInfoCardBean.Album, BaseViewHolder>(R.layout.item_conversation_user_card_layout, null) {

    override fun convert(holder: BaseViewHolder, item: UserConversationInfoCardBean.Album) {
        // Type 1 uses video, type 2 uses url, and any other type gets an empty string.
        val url = when (item.type) {
            1 -> item.video
            2 -> item.url
            else -> ""
        }
        val imageView = holder.getView<ImageView>(R.id.item_qmui_riv)
        // The same drawable serves as the placeholder while loading and on error.
        ImageLoader.loadImageBasic(imageView,url, placeholder = R.drawable.icon_app_placeholder, error = R.drawable.icon_app_placeholder)
    }


}
