package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.TvWallRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.TvWallBean

class TvWallRuleViewModel : BaseViewModel() {
    val repository by lazy { TvWallRepo(viewModelScope, errorLiveData()) }

    val tvWall = MutableLiveData<TvWallBean>()
    val toastMessage = MutableLiveData<String>()
    /**
     * Expression body; the result lands in tvWall and this returns what fetchPropWall returns.
     */
    fun loadTvWall(onError: (suspend (ApiException) -> Unit)? = null) =
        repository.fetchPropWall(tvWall, onError)

    /**
     * Sets how the user's own lines show on the wall (the rule page's state); the server's answer
     * lands in toastMessage.
     */
    fun updateRule(state: Int, onError: (suspend (ApiException) -> Unit)? = null) =
        repository.setPropWall(state, toastMessage, onError)
}
