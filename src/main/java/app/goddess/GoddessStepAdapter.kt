/*
 * Binds each step row by setting its title, description and button text. The description view is
 * hidden when isEmptyString reports it empty. The button's background and text color depend on the
 * step id: ids 0, 1, 2, 3 and 6 switch on isFinish. Every other id gets the unfinished style
 * whatever isFinish holds.
 */
package app.goddess

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.GoddessStepBean
import com.bririlor.user.R
import app.util.isEmptyString
import com.chad.library.adapter.base.BaseQuickAdapter

class GoddessStepAdapter(list: MutableList<GoddessStepBean>?) :
    BaseQuickAdapter<GoddessStepBean, BaseViewHolder>(R.layout.adapter_godess, list) {
    override fun convert(holder: BaseViewHolder, item: GoddessStepBean) {
        // Any exception thrown while binding is caught and dropped. The row then keeps whatever
        // was set before the throw.
        try {
            holder.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_des, item.des)
                .setGone(R.id.tv_des, isEmptyString(item.des))
                .setText(R.id.tv_guide, item.btn)
            when (item.id) {
                0, 1, 2, 3, 6 -> {
                    holder.setBackgroundResource(
                        R.id.tv_guide,
                        if (item.isFinish) R.drawable.bg_corner_radius_3dff83a4_12_00000000_1 else R.drawable.bg_corner_radius_ffff4878_12
                    )
                        .setTextColorRes(
                            R.id.tv_guide,
                            if (item.isFinish) R.color.color_ffff83a4 else R.color.color_white
                        )
                }

                else -> {
                    holder.setBackgroundResource(R.id.tv_guide, R.drawable.bg_corner_radius_ffff4878_12)
                        .setTextColorRes(R.id.tv_guide, R.color.color_white)
                }
            }
        } catch (e: Exception) {

        }
    }

    companion object
}
