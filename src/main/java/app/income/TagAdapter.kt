/*
 * Binds evaluation tags into list rows. Each row shows the tag text, or an empty string when the
 * text is null, and switches its background and text color on item.select.
 */
package app.income

import app.ext.resolveColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.live.R
import com.bririlor.service.model.EvaluateTag
import com.chad.library.adapter.base.BaseQuickAdapter

class TagAdapter(list : MutableList<EvaluateTag>) : BaseQuickAdapter<EvaluateTag,BaseViewHolder>(R.layout.live_adapter_evalute_tag_item,list) {
    override fun convert(holder: BaseViewHolder, item: EvaluateTag) {
        // Background and color are set in both branches on every bind, so a recycled row never
        // keeps a stale selected look.
        holder.setText(R.id.tv_tag,item.tag ?: "")
            .setBackgroundResource(R.id.tv_tag,if (item.select) R.drawable.bg_corner_radius_12ff5969_14 else R.drawable.bg_corner_radius_f6f6f6_14)
            .setTextColor(R.id.tv_tag,resolveColor(if (item.select) R.color.color_ffff5969 else R.color.color_ff999999))
    }
}
