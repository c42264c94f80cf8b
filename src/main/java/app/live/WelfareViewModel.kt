/*
 * Backs the welfare center. Each call hands WelfareTaskRepo the LiveData for its result, and
 * passes any optional onError through unchanged. The results are split so that the task list, a
 * claimed task, a claimed VIP reward and the notification report each reach their own observers.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.WelfareTaskRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareBean

class WelfareViewModel : BaseViewModel() {

    val repository by lazy {
        // Built on first use with viewModelScope, so its requests end when the view model is
        // cleared.
        WelfareTaskRepo(viewModelScope, errorLiveData())
    }

    val welfareData = MutableLiveData<WelfareBean>()
    /**
     * Written by receiveTask; receiveSuccess below is written by receiveVip.
     */
    val taskResult = MutableLiveData<SignInSuccessBean>()
    val receiveSuccess = MutableLiveData<SignInSuccessBean>()
    /** Read by WelfareCenterActivity beside SignInViewModel.signInSuccess, where its sign-in lands; nothing here signs in. */
    val signInSuccess = MutableLiveData<SignInSuccessBean>()
    /**
     * The string result of completeTask.
     */
    val welfareState = MutableLiveData<String>()

    /**
     * Reports the notification task done (notifications are on); the result lands in welfareState.
     */
    fun completeTask(
        onError: (suspend (ApiException) -> Unit)? = null
    ) = repository.reportNotity(welfareState, onError)

    /**
     * Expression body; the result lands in welfare, and the optional onError goes to the
     * repository.
     */
    fun loadWelfare(
        onError: (suspend (ApiException) -> Unit)? = null
    ) = repository.taskIndex(
        welfareData,
        onError
    )

    /**
     * Claims a finished task's reward; the result lands in taskResult.
     */
    fun receiveTask(taskId: String, onError: (suspend (ApiException) -> Unit)? = null) =
        repository.taskReceive(taskId, taskResult, onError)

    /**
     * The result lands in receiveSuccess.
     */
    fun receiveVip(onError: (suspend (ApiException) -> Unit)? = null) =
        repository.vipReceive(receiveSuccess, onError)
}
