/*
 * Loads pages of three user lists into the single listLiveData, so observers receive whichever
 * list was requested last.
 */
package normevex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean

class FansAndFollowViewModel : BaseViewModel() {

    /**
     * Built on first load. viewModelScope cancels pending requests when the ViewModel is cleared.
     */
    val repo by lazy {
        FansAndFollowRepo(viewModelScope, errorLiveData)
    }

    val listLiveData = MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>()

    fun loadCloseFriendList(page: Int) {
        repo.fetchCloseFriendList(page, listLiveData)
    }

    fun loadFansList(page: Int) {
        repo.fetchFansList(page, listLiveData)
    }

    fun loadFollowList(page: Int) {
        repo.fetchFollowList(page, listLiveData)
    }
}
