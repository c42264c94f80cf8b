/*
 * Exposes user search to the UI by forwarding page and keyword to a lazily created repo bound to
 * viewModelScope, which writes each result into searchResults.
 */
package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSearchUserBean

class SearchUserViewModel : BaseViewModel() {

    private val repo: SearchUserRepo by lazy { SearchUserRepo(viewModelScope, errorLiveData) }

    /** 搜索结果数据 */
    val searchResults: MutableLiveData<BasePagingBean<UserSearchUserBean>> = MutableLiveData()

    /**
     * 搜索用户
     * @param page 页码，默认1
     * @param keyword 搜索关键词
     */
    fun search(page: Int = 1, keyword: String) {
        // Each call replaces searchResults with that page only, and earlier pages are not merged.
        repo.search(page, keyword, searchResults)
    }
}
