package unnamed

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.GoddessQuickCalllBean
import com.bririlor.user.R
import l5.b_2

class GoddessQuickAdapter(list: List<GoddessQuickCalllBean>?) :
    b_2<GoddessQuickCalllBean, BaseViewHolder>(R.layout.adapter_goddess_quick_call,
        list) {

    companion object

    override fun q(holder: BaseViewHolder, item: GoddessQuickCalllBean) {
        val placeholder = R.drawable.icon_app_placeholder
        // A null avatar is loaded as an empty string. The same placeholder shows while loading and
        // on failure.
        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.item_civ_avatar),
            item.avatar ?: "",
            circleCrop = false,
            placeholder = placeholder,
            errorRes = placeholder
        )

        // A null name or city is shown as empty text.
        holder.setText(R.id.tv_name,
            item.name ?: "")
            .setText(R.id.tv_location, item.cityName ?: "")
        updateCheckIcon(holder, item)
    }

    override fun r(
        holder: BaseViewHolder, item: GoddessQuickCalllBean, payloads: List<Any>,
    ) {
        super.r(holder, item, payloads)
        // Payload 1 only refreshes the selection state
        if (payloads[0] == 1) {
            updateCheckIcon(holder, item)
        }
    }

    private fun updateCheckIcon(holder: BaseViewHolder, item: GoddessQuickCalllBean) {
        holder.setImageResource(R.id.iv_check,
            if (item.isSelected) R.drawable.iic_goddess_selected else R.drawable.iic_goddess_normal)
    }
}
