/*
 * Exposes bill paging to the UI. requestPage and loadNextPage both forward a page number to the
 * repository, which writes each loaded page into pageLiveData.
 */
package bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.BillBean
import app.ui.base.BaseViewModel

class BillViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is built on the first request with this ViewModel's scope and error
     * LiveData.
     */
    private val repository by lazy { BillRepository(viewModelScope, errorLiveData()) }
    val pageLiveData = MutableLiveData<BasePagingBean<BillBean>>()

    /**
     * Defaults to page 1, so a call without arguments loads the first page.
     */
    fun requestPage(page: Int = 1) {
        repo().loadPage(page, pageLiveData)
    }

    fun loadNextPage(page: Int) = requestPage(page)

    fun repo(): BillRepository = repository
    fun pageLiveData(): MutableLiveData<BasePagingBean<BillBean>> = pageLiveData
}
