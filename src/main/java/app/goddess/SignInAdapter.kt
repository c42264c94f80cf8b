/*
 * Binds each sign-in day: the prize image, the day label and the prize text. The day's text color,
 * the day background and the frame image all switch on isSignIn.
 */
package app.goddess

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.SignInBean
import com.bririlor.user.R
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class SignInAdapter(list: MutableList<SignInBean>?) :
    BaseQuickAdapter<SignInBean, BaseViewHolder>(R.layout.adapter_item_welfare_sign_in, list) {
    override fun getItemId(position: Int): Long {
        // The id is the day string's hashCode (0 for a null day) plus the position, e.g. a hash of
        // 100 at position 3 gives 103.
        return (getItem(position).day?.hashCode() ?: 0) + position.toLong()
    }

    override fun convert(holder: BaseViewHolder, item: SignInBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_prize)
        // The last loaded URL is kept as a tag under R.id.iv_prize, so a recycled or rebound view
        // reloads the image only when the URL differs. StringUtils.equals treats two nulls as
        // equal, so a null URL also skips reloading.
        val last = imageView.getTag(R.id.iv_prize) as? String
        if (!StringUtils.equals(last, item.prizeUrl)) {
            ImageLoader.loadImageBasic(imageView, item.prizeUrl)
            imageView.setTag(R.id.iv_prize, item.prizeUrl)
        }
        holder.setText(R.id.tv_day, item.day ?: "")
            .setTextColorRes(
            R.id.tv_day,
            if (item.isSignIn) R.color.color_white else R.color.color_ff333333
        )
            .setText(R.id.tv_prize, item.prizeDes ?: "")
            .setImageResource(
            R.id.iv_bg,
            if (item.isSignIn) R.drawable.ic_welfare_common_select else R.drawable.ic_welfare_common_normal
        )
            .setBackgroundResource(
            R.id.tv_day,
            if (item.isSignIn) R.drawable.ic_welfare_day_bg_select else R.drawable.ic_welfare_day_bg_normal
        )
    }

}
