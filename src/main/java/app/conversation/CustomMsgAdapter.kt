/*
 * Renders a chat list of CustomMsgBean items, each shown in one of five layouts picked by its item
 * type: sent or received text, sent or received image, or an FAQ block. Each bind sets the
 * timestamp row first, then the content for that type. FAQ and image taps go out through the
 * optional listener, and addAndPersist appends a message and saves the whole list as JSON.
 */
package app.conversation

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.customdata.CustomServerCache
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.user.R
import com.bririlor.user.im.conversation.CustomMsgBean
import com.bririlor.user.im.conversation.QABean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.common.loadRoundedImage

class CustomMsgAdapter(mContext: Context) : BaseMultiItemQuickAdapter<CustomMsgBean, BaseViewHolder>(null) {

    interface Listener {
        fun onQaClick(qa: String)
        fun onImageClick(url: String)
    }

    /**
     * While this is null, image and FAQ taps do nothing.
     */
    var listener: Listener? = null

    /**
     * Every FAQ row reads this list, so fill it before those rows bind.
     */
    val qaList = arrayListOf<QABean>()

    init {
        //发送文本消息
        addItemType(1, R.layout.adapter_custom_msg_send)

        //回复文本消息
        addItemType(2, R.layout.adapter_custom_msg)

        //发送图片
        addItemType(3, R.layout.adapter_custom_img_send)

        //接收图片
        addItemType(4, R.layout.adapter_custom_img_receive)

        //FAQ
        addItemType(5, R.layout.adapter_custom_faq)

    }


    override fun convert(holder: BaseViewHolder, item: CustomMsgBean) {
        bindTime(holder, item)
        when (holder.itemViewType) {
            1,
            2 -> {
                bindTextMessage(holder, item)
            }
            3,
            4 -> {
                bindImageMessage(holder, item)
            }
            // A new QaAdapter gets qaList on each bind, so an FAQ row shows whatever the list
            // holds at that moment.
            5 -> {
                val qaAdapter = QaAdapter(arrayListOf())
                holder.getViewOrNull<RecyclerView>(R.id.rv_faq_item)?.apply {
                    layoutManager = LinearLayoutManager(this@CustomMsgAdapter.context)
                    adapter = qaAdapter
                    qaAdapter.setNewData(qaList)
                }
                // Passes on the tapped entry's a value, not the q text that the row shows.
                qaAdapter.setOnItemClickListener { adapter, view, position ->
                    listener?.onQaClick(qaAdapter.getItem(position).a)
                }
            }
        }


    }

    fun bindTextMessage(holder: BaseViewHolder, bean: CustomMsgBean) {
        // Both text types look up item_tv_content_send, so a layout without that id shows no
        // message text.
        holder.getViewOrNull<TextView>(R.id.item_tv_content_send)?.let {
            it.text = bean.msg
        }
    }

    fun bindImageMessage(holder: BaseViewHolder, bean: CustomMsgBean) {
        holder.getViewOrNull<ImageView>(R.id.iv_img)?.let {
            it.loadRoundedImage(bean.url)
            it.setOnClickListener { _ ->
                listener?.onImageClick(bean.url)
            }
        }
    }

    fun bindTime(holder: BaseViewHolder, bean: CustomMsgBean) {
        holder.getViewOrNull<TextView>(R.id.item_tv_time)?.let {

            it.text = bean.time
            // The first item has no message before it, so its time is hidden but keeps its space.
            // Each later item is compared with the one before it.
            if (getItemPosition(bean) - 1 < 0) {
                it.setViewInvisible(true)
            } else {
                // Time is shown only when more than five minutes passed since the previous message
                if (TimeUtils.getTimeSpan(
                        (data[getItemPosition(bean)] as CustomMsgBean).time,
                        (data[getItemPosition(bean) - 1] as CustomMsgBean).time, 1000 * 60
                    ) > 5
                ) {
                    // The span is counted in whole minutes (unit 60,000 ms). Times of 10:07 and
                    // 10:00 give 7, which is over 5, so the time shows. Times of 10:03 and 10:00
                    // give 3, so setViewGone(true) hides it.
                    it.setViewGone(false)
                } else {
                    it.setViewGone(true)
                }
            }
        }

    }

    fun addAndPersist(item: CustomMsgBean) {
        // Each append rewrites the cache with all messages, not only the new one.
        super.addData(item)
        CustomServerCache.saveServerData(GsonUtils.toJson(data))
    }


}
