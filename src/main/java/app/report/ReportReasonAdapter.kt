/*
 * Lists report reasons, each showing its name and a check mark that is visible only when isSelect
 * is true.
 */
package app.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.AppReportReasons

class ReportReasonAdapter : BaseQuickAdapter<AppReportReasons, BaseViewHolder>(
    R.layout.item_report_layout) {

    override fun convert(holder: BaseViewHolder, item: AppReportReasons) {
        bindReasonItem(holder, item)
    }

    /**
     * This is the partial-refresh path. Only the first payload is checked, and a value of 1
     * rebinds the name and check mark. Any other payload value leaves the row as it was.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: AppReportReasons,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads[0] == 1) {
            bindReasonItem(holder, item)
        }
    }

    private fun bindReasonItem(holder: BaseViewHolder, reasons: AppReportReasons){
        holder.setVisible(R.id.item_iv_selected,reasons.isSelect)
            .setText(R.id.item_tv_content,reasons.name)
    }
}
