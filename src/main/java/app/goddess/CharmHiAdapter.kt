/*
 * Binds each IncStrikeupData row into the adapter_charm_hi layout, putting name and description
 * straight into text views and building a two-line styled text in tv_todo; any null field is shown
 * as an empty string.
 */
package app.goddess

import android.widget.TextView
import app.ext.resolveColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.IncStrikeupData
import com.bririlor.user.R

class CharmHiAdapter(data: MutableList<IncStrikeupData>) : BaseQuickAdapter<IncStrikeupData, BaseViewHolder>(R.layout.adapter_charm_hi, data) {
    override fun convert(holder: BaseViewHolder, item: IncStrikeupData) {
        holder
            .setText(R.id.tv_name, item.name ?: "")
            .setText(R.id.tv_des, item.desc ?: "")
            .getView<TextView>(R.id.tv_todo).apply {
                // The first line, leveldDesc, is white and the second line, num, uses
                // color_ffffdd16; create() applies the finished span to this TextView.
                SpanUtils.with(this)
                    .append(item.leveldDesc ?: "").setForegroundColor(resolveColor(R.color.color_white))
                    .append("\n" + (item.num ?: "")).setForegroundColor(resolveColor(R.color.color_ffffdd16))
                    .create()
            }
    }
}
