/*
 * Binds each call-history record to one list row. The row shows an avatar with a gender-based
 * fallback, the name, the signature, a relative time, online markers, and a call-state icon with a
 * colored label. The full bind builds the status text from sysType and callStatus. It picks the
 * direction icon by combining callType with the current user's gender from UserSession. The
 * payload bind refreshes only the name.
 */
package callhistory

import android.widget.ImageView
import app.common.ImageLoader
import app.ext.formatTimeAgo
import app.user.UserSession
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.CallHistoryListBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter

class CallHistoryAdapter :
  BaseQuickAdapter<CallHistoryListBean, BaseViewHolder>(R.layout.item_call_history_layout) {

  override fun convert(holder: BaseViewHolder, item: CallHistoryListBean) {
    try {
      // Gender 1 gets the boy avatar as both placeholder and error image; every other value gets
      // the girl avatar.
      val defaultIcon = if (item.gender == 1) {
        R.drawable.icon_avatar_boy
      } else {
        R.drawable.icon_avatar_girl
      }
      val imvAvatar = holder.getView<ImageView>(R.id.item_civ_avatar)
      ImageLoader.loadImageBasic(
        imvAvatar, item.avatar,
        placeholder = defaultIcon, error = defaultIcon
      )
      holder.setText(R.id.item_tv_name, item.name ?: "")
        .setText(R.id.tv_sign, item.signature ?: "")
        .setText(R.id.tv_time, item.dataTime.formatTimeAgo())
        .setVisible(R.id.iv_online_state, item.online)
        .setVisible(R.id.item_iv_call_video, item.online)
      // sysType 1, 3 and 4 share one label and 2 has another; any other value appends an empty
      // string to the status text.
      val typeTxt = when (item.sysType) {
        1, 3, 4 -> {
          "视频"
        }

        2 -> {
          "语音"
        }

        else -> {
          ""
        }
      }
      // Stays null when callType is neither 1 nor 2, and then the state icon is not set. Example:
      // callType 2 shown to a female user gives false.
      var callerIsFemale: Boolean? = null
      when (item.callType) {
        2 -> {
          callerIsFemale = !UserSession.isFemale
        }

        1 -> {
          callerIsFemale = UserSession.isFemale
        }

        else -> {}
      }
      // Only statuses 0 and 1 set the icon and text; other values leave those views as the
      // recycled row had them.
      when (item.callStatus) {
        0 -> {// 未接
          if (callerIsFemale != null) {
            holder.setImageResource(
              R.id.iv_call_state,
              if (callerIsFemale) {
                R.drawable.icon_other_call_i_no
              } else {
                R.drawable.icon_i_call_other_no
              }
            )
          }
          holder.setText(R.id.tv_call_state, "未接$typeTxt")
            .setTextColorRes(R.id.tv_call_state, R.color.color_ffff5969)
        }

        1 -> {// 已接
          if (callerIsFemale != null) {
            holder.setImageResource(
              R.id.iv_call_state,
              if (callerIsFemale) {
                R.drawable.icon_other_call_i_yes
              } else {
                R.drawable.icon_i_call_other_yes
              }
            )
          }
          holder.setText(R.id.tv_call_state, "已接$typeTxt")
            .setTextColorRes(R.id.tv_call_state, R.color.color_ff999999)
        }
      }
    } catch (e: Exception) {
    }
  }

  override fun convert(holder: BaseViewHolder, item: CallHistoryListBean, payloads: List<Any>) {
    super.convert(holder, item, payloads)
    // A first payload equal to 1 means a name-only refresh.
    if (payloads[0] == 1) {
      holder.setText(R.id.item_tv_name, item.name ?: "")
    }
  }
}
