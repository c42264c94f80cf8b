/*
 * Backs a blacklist screen: loading pages and setting a user invisible both go through
 * VisibleRepo, and each call hands the repo the LiveData that receives its result.
 */
package app.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean

class InvisibleViewModel : BaseViewModel() {
  /**
   * Lazy so the repo is built on first use, sharing this model's scope and error channel.
   */
  private val repo by lazy { VisibleRepo(viewModelScope, errorLiveData) }

  /**
   * Observers get each loaded page here, page 1 after a loadPage call with no argument.
   */
  val listResult = MutableLiveData<BasePagingBean<UserMyBlackListBean>>()
  val invisibleResult = MutableLiveData<Int>()

  fun setInvisible(uid: String, position: Int) {
    repo.invisible(uid, position, invisibleResult)
  }

  /**
   * Pages start at 1; calling with no argument reloads the first page.
   */
  fun loadPage(page:Int = 1) {
    repo.listInvisible(page, listResult)
  }

}
