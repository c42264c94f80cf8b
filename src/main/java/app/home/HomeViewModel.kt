/*
 * Starts the home list requests through one HomeCommonRepo. Each result goes to its own LiveData
 * and each failure to errorLiveData, so screens observe the fields and call the methods.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.model.RcvPositionAnyBean

/**
 * The home lists: one page of users of a list type, the banners, and greeting a user of the list.
 */
class HomeViewModel : BaseViewModel() {
    private val repo by lazy { HomeCommonRepo(viewModelScope, errorLiveData) }

    val pagingResult = MutableLiveData<BasePagingBean<HomeIndexItemBean>>()
    val banners = MutableLiveData<List<HomeBannerBean>>()
    val sollatixState = MutableLiveData<RcvPositionAnyBean>()
    val followState = MutableLiveData<RcvPositionAnyBean>()

    /**
     * page defaults to 1. Every page overwrites pagingResult, so the screen decides whether to
     * replace or append.
     */
    fun loadPage(type: String, page: Int = 1) = repo.homeIndex(type, page, "", pagingResult)

    fun loadBanners() = repo.bannerList("1", banners)

    fun sendSollatix(toUid: String, position: Int) = repo.sollatixUser(toUid, position, sollatixState)

    /**
     * The result goes to followState, not sollatixState.
     */
    fun sendSollatixById(toUid: String, sollatixId: String, position: Int) =
        repo.anchorSollatix(toUid, sollatixId, position, followState)
}
