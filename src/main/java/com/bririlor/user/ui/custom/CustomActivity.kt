/*
 * Runs the customer-service chat screen. The list starts from the conversation kept in
 * CustomServerCache. ChatViewModel supplies the question list, sent-message confirmations, new
 * service messages and uploaded image URLs through LiveData. Every bubble goes through add, which
 * stores it through the adapter's addAndPersist and scrolls to the bottom. Text is sent directly,
 * while picked pictures are uploaded first and each returned URL is then sent as an image message.
 * observe and loadData do nothing while viewModel is null, so initViewModel must have run before
 * them.
 */
package com.bririlor.user.ui.custom

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CustomActivityBinding
import app.binding3.ViewBindingDelegate
import app.common.AppPrefs
import app.common.ToastHelper
import app.conversation.ChatViewModel
import app.conversation.CustomMsgAdapter
import app.customdata.CustomServerCache
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import com.bririlor.user.im.conversation.CustomMsgBean
import com.luck.picture.lib.entity.LocalMedia

/**
 * 联系客服: the conversation with the service, kept on this device (CustomServerCache); the
 * service's new messages are fetched after the newest one seen ("last_timestamp", which the Me
 * tab counts unread from) when the page opens and on a pull.
 */
@Route(path = "/user/custom_service")
class CustomActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(CustomActivityBinding::class.java, this)
    private var viewModel: ChatViewModel? = null
    private val adapter by lazy { CustomMsgAdapter(this) }

    override fun getLayoutId(): Int = R.layout.activity_custom

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.rcvList.adapter = adapter
        // The questions are shown afresh each visit, so the kept ones are left out.
        adapter.setList(CustomServerCache.getCustomServerData()?.filter { it.itemType != CustomMsgBean.TYPE_FAQ })
        adapter.listener = object : CustomMsgAdapter.Listener {
            // A tapped question goes into the conversation as a received text stamped with the
            // current time, and it is kept like any other bubble.
            override fun onQaClick(qa: String) = add(CustomMsgBean.TYPE_TXT_RECEIVE, System.currentTimeMillis(), msg = qa)

            override fun onImageClick(url: String) = PageRouter.openFullScreenImage(true, url = url)
        }
        binding.srlRefresh.setEnableLoadMore(false)
        // A pull fetches only messages newer than the stored timestamp. The indicator closes at
        // once, not when the request returns.
        binding.srlRefresh.setOnRefreshListener {
            loadNewMessages()
            it.finishRefresh()
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ChatViewModel::class.java)
    }

    override fun observe() {
        val vm = viewModel ?: return
        vm.errorLiveData().observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        // Each new question list replaces the adapter's copy. A non-empty list appends one FAQ
        // bubble stamped now through addData rather than addAndPersist, and scrolls to it.
        vm.qaList.observe(this) {
            adapter.qaList.clear()
            adapter.qaList.addAll(it)
            if (it.isNotEmpty()) {
                adapter.addData(CustomMsgBean(CustomMsgBean.TYPE_FAQ, time = TimeUtils.getNowString(), itemType = CustomMsgBean.TYPE_FAQ))
                scrollToEnd()
            }
        }
        // Image confirmations are told apart by comparing the numeric type's string form with
        // NET_IMG_SENT. Only a text send clears the input box. When auto_reply_st is 1, the reply
        // follows as a received bubble with the same timestamp.
        vm.sentMessage.observe(this) {
            dismissLoadingDialog()
            if (it.message_type.toString() == CustomMsgBean.NET_IMG_SENT) {
                add(CustomMsgBean.TYPE_IMAGE_SENT, it.time_stamp, url = it.resource_url, id = it.id)
            } else {
                binding.etContent.setText("")
                add(CustomMsgBean.TYPE_TXT_SENT, it.time_stamp, msg = it.message, id = it.id)
            }
            // 自动回复
            if (it.auto_reply_st == 1) add(CustomMsgBean.TYPE_TXT_RECEIVE, it.time_stamp, msg = it.auto_reply_c)
        }
        // Messages are appended in list order. Then the largest time_stamp of the batch becomes
        // last_timestamp, so the next fetch starts after it: stamps 1700, 1900 and 1800 store
        // "1900". An empty batch leaves the stored value as it was.
        vm.messages.observe(this) { list ->
            for (msg in list) {
                if (msg.message_type.toString() == CustomMsgBean.NET_IMG_SENT) {
                    add(CustomMsgBean.TYPE_IMAGE_RECEIVE, msg.time_stamp, url = msg.resource_url, id = msg.id)
                } else {
                    add(CustomMsgBean.TYPE_TXT_RECEIVE, msg.time_stamp, msg = msg.message, id = msg.id)
                }
            }
            list.maxOfOrNull { it.time_stamp }?.let { AppPrefs.putString("last_timestamp", it.toString()) }
        }
        // Each uploaded URL is sent as its own image message, so three picked pictures give three
        // sendMessage calls and three confirmations.
        vm.imageUrls.observe(this) { urls ->
            urls.forEach { vm.sendMessage(CustomMsgBean.NET_IMG_SENT, resource_url = it) }
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvSend, binding.flLayout) {
            when (it) {
                binding.tvSend -> {
                    val content = binding.etContent.text.toString().trim()
                    // Content is trimmed first, so a message of only spaces counts as empty and no
                    // request is made.
                    if (content.isEmpty()) {
                        ToastHelper.show("不可发空消息哦~")
                        return@setDebouncedClickListeners
                    }
                    showLoadingDialog()
                    viewModel?.sendMessage(CustomMsgBean.NET_TXT_SENT, content)
                }
                binding.flLayout -> PictureSelectorHelper.openPickerFull(this, object : PictureCallbackAdapter() {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        showLoadingDialog()
                        // The realPath of each picked item goes to the upload. At most three can
                        // be picked at once, and the camera is not offered.
                        viewModel?.uploadImages(result.map { media -> media.realPath })
                    }
                }, maxSelectNum = 3, isCamera = false)
            }
        }
    }

    override fun loadData() {
        viewModel?.loadQuestions()
        loadNewMessages()
    }

    private fun loadNewMessages() {
        // Before any message has been stored, "0" is sent, so the first fetch asks for everything
        // after zero.
        viewModel?.loadMessages(AppPrefs.getString("last_timestamp", "0"))
    }

    /**
     * The type is passed both as the bubble type and as the item type, the millisecond stamp is
     * formatted by TimeUtils.millis2String, and id stays -1 for bubbles with no server id, such as
     * auto replies and tapped questions.
     */
    private fun add(type: Int, timeStamp: Long, msg: String = "", url: String = "", id: Long = -1) {
        adapter.addAndPersist(CustomMsgBean(type, msg, url, TimeUtils.millis2String(timeStamp), type, id))
        scrollToEnd()
    }

    private fun scrollToEnd() {
        binding.rcvList.scrollToPosition(adapter.itemCount - 1)
    }
}
