/*
 * Binds each callee row with avatar, name, city and a check icon that follows isSelected. It also
 * supports a partial rebind through payloads that refreshes only the icon.
 */
package unnamed

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.GoddessQuickCalllBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class GoddessQuickAdapter(list: List<GoddessQuickCalllBean>?) :
    BaseQuickAdapter<GoddessQuickCalllBean, BaseViewHolder>(R.layout.adapter_goddess_quick_call,
        list?.toMutableList()) {

    companion object {}

    /**
     * A missing avatar, name or city falls back to an empty string, and the placeholder image also
     * serves as the error image.
     */
    override fun convert(holder: BaseViewHolder, item: GoddessQuickCalllBean) {
        val placeholder = R.drawable.icon_app_placeholder
        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.item_civ_avatar),
            item.avatar ?: "",
            isCircle = false,
            placeholder = placeholder,
            error = placeholder
        )

        holder.setText(R.id.tv_name,
            item.name ?: "")
            .setText(R.id.tv_location, item.cityName ?: "")
        updateCheckIcon(holder, item)
    }

    /**
     * Only the first payload is checked: payload 1 updates just the check icon, and any other
     * first payload leaves the row as it was.
     */
    override fun convert(
        holder: BaseViewHolder, item: GoddessQuickCalllBean, payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 only refreshes the selection state
        if (payloads[0] == 1) {
            updateCheckIcon(holder, item)
        }
    }

    /**
     * Full binds and payload binds both use this method, so each shows the same icon for a given
     * selection state.
     */
    private fun updateCheckIcon(holder: BaseViewHolder, item: GoddessQuickCalllBean) {
        holder.setImageResource(R.id.iv_check,
            if (item.isSelected) R.drawable.iic_goddess_selected else R.drawable.iic_goddess_normal)
    }
}
