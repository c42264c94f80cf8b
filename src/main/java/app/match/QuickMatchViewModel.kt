/*
 * Exposes the quick-match mission LiveData; fetchMission has the lazily built repo request the
 * mission and fill it.
 */
package app.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.LiveQuickMatchBean

class QuickMatchViewModel : BaseViewModel() {

    val repo by lazy {
        QuickMatchRepo(viewModelScope, errorLiveData)
    }

    val quickMatchLiveData: MutableLiveData<LiveQuickMatchBean> = MutableLiveData()

    fun fetchMission() {
        repo.fetchMission(quickMatchLiveData)
    }

}
