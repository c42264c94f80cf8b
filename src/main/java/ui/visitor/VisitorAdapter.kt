package ui.visitor

import android.widget.ImageView
import app.common.ImageLoader
import app.ext.formatTimeAgo
import app.user.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserMyVisitorBean
import com.bririlor.user.R

class VisitorAdapter : BaseQuickAdapter<UserMyVisitorBean, BaseViewHolder>(R.layout.item_visitor_layout, null) {

    companion object {}

    override fun convert(holder: BaseViewHolder, item: UserMyVisitorBean) {
        val defaultResId = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        val imageView = holder.getView<ImageView>(R.id.item_civ_avatar)
        ImageLoader.loadImageBasic(imageView, item.avatar, isCircle = false, placeholder = defaultResId, error = defaultResId)

        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_time, item.time.formatTimeAgo())
        // 在线状态
        holder.setVisible(R.id.iv_online_state, item.online)

        // 初始化按钮显示（全量刷新时）
        updateActionButtons(holder, item)
    }

    /**
     * 局部刷新处理
     */
    override fun convert(holder: BaseViewHolder, item: UserMyVisitorBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload 1 redraws only the sollatix and chat buttons after an sollatix; payload 2 rewrites
        // only the name after a remark-name change.
        when (payloads[0]) {
            1 -> updateActionButtons(holder, item)
            2 -> holder.setText(R.id.item_tv_name, item.name ?: "")
        }
    }


    /**
     * 按钮显示逻辑
     */
    private fun updateActionButtons(holder: BaseViewHolder, bean: UserMyVisitorBean) {
        // Only female users can see the sollatix button, and only until that visitor has been
        // accosted; everyone else gets chat only.
        if (!UserSession.isFemale()) {
            // 只显示聊天按钮
            holder.setGone(R.id.item_iv_sollatix, true).setVisible(R.id.item_iv_chat, true)
        } else {
            if (!bean.isStrikeup) {
                holder.setVisible(R.id.item_iv_sollatix, true).setGone(R.id.item_iv_chat, true)
            } else {
                holder.setGone(R.id.item_iv_sollatix, true).setVisible(R.id.item_iv_chat, true)
            }
        }
    }


}
