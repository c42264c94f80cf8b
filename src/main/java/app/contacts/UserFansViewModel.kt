/*
 * Loads a paged fans list through MyFansRepo and publishes each page into pagingData, with errors
 * routed to the base class's errorLiveData.
 */
package app.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean

class UserFansViewModel : BaseViewModel() {

    val repo: MyFansRepo by lazy {
        MyFansRepo(viewModelScope, errorLiveData)
    }

    val pagingData = MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>()

    /**
     * The page defaults to 1, so a call with no argument loads the first page.
     */
    fun loadPage(page: Int = 1) {
        repo.fansList(page, pagingData)
    }
}
