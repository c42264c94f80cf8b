package app.wallet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.WithdrawBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class WithdrawAdapter : BaseQuickAdapter<WithdrawBean, BaseViewHolder>(
        R.layout.adapter_withdraw, null
) {

    init {
        // tv_bean is registered with addChildClickViewIds() on the adapter, so its handling is bound to every row.
        addChildClickViewIds(R.id.tv_bean)
    }
    override fun convert(holder: BaseViewHolder, item: WithdrawBean) {
    holder.apply {
            setText(R.id.tv_rmb, "提现${item.rmb}元")
            setText(R.id.tv_bean, "${item.bean}金豆")
            // The quick icon shows only when is_qpay is exactly "1"; null or any other value hides
            // it.
            setGone(R.id.iv_quick, item.is_qpay != "1")
    }
    }
}
