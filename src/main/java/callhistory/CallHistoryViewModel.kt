/*
 * Holds the call-history LiveData and forwards page requests to a CallHistoryRepo. The repo is
 * created lazily on first use, bound to viewModelScope and the base class's error LiveData, so its
 * requests are cancelled along with the ViewModel.
 */
package callhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.CallHistoryListBean

class CallHistoryViewModel : BaseViewModel() {
  private val repository = lazy {
    CallHistoryRepo(viewModelScope, getErrorLiveData())
  }

  private val callHistoryLiveData = MutableLiveData<BasePagingBean<CallHistoryListBean>>()


  fun getRepository(): CallHistoryRepo = repository.value

  fun getCallHistoryLiveData(): MutableLiveData<BasePagingBean<CallHistoryListBean>> =
    callHistoryLiveData

  /**
   * Each load replaces the LiveData value with that single page; pages are not merged here.
   */
  fun loadPage(page: Int = 1) {
    getRepository().loadCallHistory(page, callHistoryLiveData)
  }

}
