/*
 * Binds each task row. Name, progress text and description fall back to empty strings when null.
 * The action label's background, text and text color then follow the item's status.
 */
package app.goddess

import android.widget.TextView
import app.ext.resolveColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.TaskDataBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class CharmTaskAdapter(data: MutableList<TaskDataBean>) :
    BaseQuickAdapter<TaskDataBean, BaseViewHolder>(R.layout.adapter_update_charm, data) {
    override fun convert(holder: BaseViewHolder, item: TaskDataBean) {
        holder.setText(R.id.tv_name, item.name ?: "")
            .setText(R.id.tv_schedule, item.numStr ?: "")
            .setText(R.id.tv_des, item.desc ?: "")
        val textView: TextView = holder.getView(R.id.tv_todo)
        // Only status 0 and 1 restyle the label. Any other value leaves the text and style a
        // recycled holder last showed.
        when (item.status) {
            0 -> {
                textView.setBackgroundResource(R.drawable.ic_charm_btn_bg)
                textView.text = "去完成".also {
                    textView.setTextColor(resolveColor(R.color.color_fffcd995))
                }
            }

            1 -> {
                textView.setBackgroundResource(R.drawable.ic_charm_btn_bg_alpha)
                textView.text = "已完成".also {
                    textView.setTextColor(resolveColor(R.color.color_85fcd995))
                }
            }
        }
    }
}
