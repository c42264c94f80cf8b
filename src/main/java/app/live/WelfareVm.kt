package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.WelfareTaskRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareBean

class WelfareVm : BaseViewModel() {

    val repository by lazy {
        WelfareTaskRepo(viewModelScope, errorLiveData())
    }

    val welfare = MutableLiveData<WelfareBean>()
    val taskResult = MutableLiveData<SignInSuccessBean>()
    val rewardResult = MutableLiveData<SignInSuccessBean>()
    val welfareState = MutableLiveData<String>()

    /**
     * The result lands in welfareState.
     */
    fun loadWelfareState(
        onError: (suspend (ApiException) -> Unit)? = null
    ) = repository.reportNotity(reportNotity = welfareState, onError)

    /**
     * Expression body; the result lands in welfare, and the optional onError goes to the
     * repository.
     */
    fun loadWelfare(
        onError: (suspend (ApiException) -> Unit)? = null
    ) = repository.taskIndex(
        data = welfare,
        onError
    )

    /**
     * taskId is sent as the repository's `type` argument. The result lands in taskResult.
     */
    fun completeTask(taskId: String, onError: (suspend (ApiException) -> Unit)? = null) =
        repository.taskReceive(type = taskId, data = taskResult, onError)

    /**
     * The result lands in rewardResult.
     */
    fun receiveReward(onError: (suspend (ApiException) -> Unit)? = null) =
        repository.vipReceive(data = rewardResult, onError)
}
