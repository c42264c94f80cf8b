/*
 * submit posts the content as the single built parameter through BaseRepo.request, and its success
 * lambda puts the decoded string answer into successLiveData. The repo is created lazily with the
 * view model's scope and errorLiveData.
 */
package mm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseRepo
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ParamUtils

/** Sends the user's feedback (api/user/addFeedBack); successLiveData gets the server's answer to show. */
class FeedbackViewModel : BaseViewModel() {
    private val repo by lazy { BaseRepo(viewModelScope, errorLiveData) }

    val successLiveData = MutableLiveData<String>()

    fun submit(content: String) = repo.request(
        { repo.apiService().post("api/user/addFeedBack", ParamUtils.buildParam(mapOf("content" to content))).toBean(String::class.java) },
        { successLiveData.value = it }
    )
}
