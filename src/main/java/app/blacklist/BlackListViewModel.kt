/*
 * Keeps the blacklist screen's LiveData. BlackListRepo is built lazily on first use with
 * viewModelScope, so its requests are cancelled when the ViewModel is cleared.
 */
package app.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean

class BlackListViewModel: BaseViewModel() {

    val repo: BlackListRepo by lazy { BlackListRepo(viewModelScope, errorLiveData) }

    val blackListLiveData = MutableLiveData<BasePagingBean<UserMyBlackListBean>>()
    /**
     * Holds the list position of the last successful unblock.
     */
    val unblockLiveData = MutableLiveData<Int>()

    //加载黑名单列表
    fun loadPage(page: Int = 1) {
        repo.blackList(page, blackListLiveData)
    }

    //解除拉黑
    fun unblockUser(userId: String, position: Int) {
        repo.userUnBlock(userId, position, unblockLiveData)
    }

}
