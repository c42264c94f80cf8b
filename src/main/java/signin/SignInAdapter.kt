/*
 * Renders the sign-in grid with two layouts chosen by item type. Each cell shows the day, the
 * prize text and the prize image. The day colour and the signed icons follow isSignIn. The
 * background image depends on both the layout type and whether the cell is today.
 */
package signin

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.home.R
import com.bririlor.service.model.SignInBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class SignInAdapter(data: MutableList<SignInBean>?) :
    BaseMultiItemQuickAdapter<SignInBean, BaseViewHolder>(data) {
    init {
        // Type 1 is an ordinary day, type 2 the final day of the series
        addItemType(1, R.layout.adapter_item_sign_in)
        addItemType(2, R.layout.adapter_item_sign_in_finally)
    }

    override fun convert(holder: BaseViewHolder, item: SignInBean) {
        // The position is needed because the view type below is read by position, not from the
        // item.
        val position = getItemPosition(item)
        // The text colour and both sign-state icons track isSignIn, and a null day or prizeDes
        // shows as empty text.
        holder.setText(R.id.tv_day, item.day ?: "")
            .setTextColorRes(
                R.id.tv_day, if (item.isSignIn) R.color.color_white else R.color.color_ff999999
            )
            .setText(R.id.tv_prize, item.prizeDes ?: "")
            .setVisible(R.id.iv_sign_in_state, item.isSignIn)
            .setVisible(R.id.iv_sign_in_state_bg, item.isSignIn)
        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.iv_prize), item.prizeUrl,
            placeholder = R.drawable.icon_app_placeholder, error = R.drawable.icon_app_placeholder
        )
        // Only today's cell has a state-dependent background: if today is unsigned it shows the
        // select drawable, and if today is signed it shows the normal one, as every other day
        // does. Types other than 1 or 2 set no background here.
        when (getItemViewType(position)) {
            1 -> if (item.isToday) {
                holder.setImageResource(
                    R.id.iv_bg,
                    if (item.isSignIn) R.drawable.icon_sign_common_normal else R.drawable.icon_sign_common_select
                )
            } else {
                holder.setImageResource(R.id.iv_bg, R.drawable.icon_sign_common_normal)
            }

            // The same rule as type 1 applies here, using the finally-day drawables.
            2 -> {
                if (item.isToday) {
                    holder.setImageResource(
                        R.id.iv_bg,
                        if (item.isSignIn) R.drawable.icon_sign_finally_normal else R.drawable.icon_sign_finally_select
                    )
                } else {
                    holder.setImageResource(R.id.iv_bg, R.drawable.icon_sign_finally_normal)
                }
            }
        }
    }
}
