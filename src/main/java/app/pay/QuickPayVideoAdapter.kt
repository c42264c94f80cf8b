/*
 * Binds one Product per cell of the quick-pay grid. Selected items get the highlighted backgrounds
 * and white price text, while the others get the plain backgrounds and grey text. amountMode picks
 * which amount is shown, and the price is printed with a 元 suffix.
 */
package app.pay

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Product
import com.chad.library.adapter.base.BaseQuickAdapter

class QuickPayVideoAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_quick_pay_video_layout) {

    /**
     * Defaults to 1, so amount is shown, and 0 switches to firstAmount. setAmountMode does not
     * refresh the rows, so rows already bound keep the old value until they are rebound.
     */
    private var amountMode = 1

    fun setAmountMode(value: Int) {
        amountMode = value
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        if(item.isSelected){
            holder.setBackgroundResource(R.id.cl_root_view,R.drawable.pay_dialog_bg_2)
            holder.setBackgroundResource(R.id.item_tv_money,R.drawable.pay_dialog_bg_4)
            holder.setTextColor(R.id.item_tv_money, Color.parseColor("#FFFFFF"))
        }else{
            holder.setBackgroundResource(R.id.cl_root_view,R.drawable.pay_dialog_bg_1)
            holder.setBackgroundResource(R.id.item_tv_money,R.drawable.pay_dialog_bg_3)
            holder.setTextColor(R.id.item_tv_money, Color.parseColor("#B8B8B8"))
        }
        holder.setText(R.id.item_tv_bean,
            if (amountMode == 0) item.firstAmount.toString() else item.amount.toString()
        )
        holder.setText(R.id.item_tv_money,"${item.price}元")
        holder.setText(R.id.tv_gift,"${item.tag}")
    }
}
