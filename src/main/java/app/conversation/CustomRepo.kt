/*
 * Wraps the customer-chat endpoints. Each call runs through BaseRepo.launch and, on success, hands
 * its parsed result to a LiveData that the caller supplies. Polling for new messages is chained:
 * messages fetched after a timestamp are published only after a mark-as-read request succeeds.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.user.im.conversation.MsgBean
import com.bririlor.user.im.conversation.QABean
import kotlinx.coroutines.CoroutineScope
import app.ui.base.BaseRepo

class CustomRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun listNewMessage(last_timestamp: String, liveData: MutableLiveData<List<MsgBean>>) {
        launch(request = {
            val params = mapOf("after_timestamp" to last_timestamp)
            apiService.post(
                "api/customer/listNewMessage",
                ParamUtils.buildParam(params)
            ).toList(MsgBean::class.java)
        }, success = {
            if (it.isNotEmpty()) {
                // An empty batch publishes nothing and skips the mark-as-read call. If that call
                // does not succeed, its success block never runs and the fetched messages never
                // reach liveData.
                markAsRead(it, liveData)
            }
        })
    }

    fun markAsRead(newMsg: List<MsgBean>, liveData: MutableLiveData<List<MsgBean>>) {
        // No message ids are sent. newMsg is only carried through so it can be published once this
        // request succeeds.
        launch(request = {
            apiService.post("api/customer/markAsRead", ParamUtils.buildParam()).toBean(Any::class.java)
        }, success = {
            liveData.value = newMsg
        })
    }

    fun qaList(liveData: MutableLiveData<List<QABean>>) {
        launch(request = {
            apiService.get("api/customer/qaList", ParamUtils.buildParam()).toList(QABean::class.java)
        }, success = {
            liveData.value = it
        })
    }

    fun sendMessage(message_type: String, message: String, resource_url: String, liveData: MutableLiveData<MsgBean>) {
        // All three fields are sent even when empty. liveData receives the MsgBean the server
        // returns, not the local input.
        launch(request = {
            val params = mapOf(
                "message_type" to message_type,
                "message" to message,
                "resource_url" to resource_url)

            apiService.post("api/customer/sendMessage", ParamUtils.buildParam(params)).toBean(MsgBean::class.java)
        }, success = {
            liveData.value = it
        })
    }
}
