/*
 * Exposes the NorraTroRepo calls to the UI. Each action forwards its arguments, together with its
 * own result LiveData, to the repo, and results arrive on those fields. The repo runs its requests
 * in viewModelScope and shares errorLiveData from BaseViewModel, so all four calls report errors
 * to one place.
 */
package norratro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean

class NorraTroViewModel : BaseViewModel() {

    /**
     * Lazy creation builds the repo on first use. By then the BaseViewModel constructor has
     * already run, so errorLiveData exists.
     */
    @get:JvmName("repoValue") private val repo: NorraTroRepo by lazy {
        NorraTroRepo(
            viewModelScope,
            errorLiveData
        )
    }

    /**
     * Each result type has its own LiveData, so a like reply never reaches a list or sollatix
     * observer.
     */
    @get:JvmName("dynamicListLiveDataValue") val dynamicListLiveData = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    @get:JvmName("likeLiveDataValue") val likeLiveData = MutableLiveData<Int>()
    @get:JvmName("anchorSollatixLiveDataValue") val anchorSollatixLiveData = MutableLiveData<RcvPositionAnyBean>()
    @get:JvmName("sollatixUserLiveDataValue") val sollatixUserLiveData = MutableLiveData<RcvPositionAnyBean>()

    /**
     * The default of 1 serves a first load or a refresh; later pages must pass the page number
     * explicitly.
     */
    fun loadDynamicList(page: Int = 1) {
        repo.loadDynamicList(page, dynamicListLiveData)
    }

    fun like(communityId: Long, position: Int) {
        repo.like(communityId, position, likeLiveData)
    }

    fun sollatixUser(toUid: String, position: Int) {
        repo.sollatixUser(toUid, position, sollatixUserLiveData)
    }

    fun anchorSollatix(toUid: String, sollatixId: String, position: Int) {
        repo.anchorSollatix(toUid, sollatixId, position, anchorSollatixLiveData)
    }

    /**
     * These getters return the same instances as the properties. The JvmName renames on the
     * property getters keep the two from clashing as identical JVM methods.
     */
    fun getLikeLiveData() = likeLiveData

    fun getAnchorSollatixLiveData() = anchorSollatixLiveData

    fun getSollatixUserLiveData() = sollatixUserLiveData

    /**
     * Calling this creates the lazy repo if no action has used it yet.
     */
    fun getRepo() = repo
    fun getDynamicListLiveData() = dynamicListLiveData
}
