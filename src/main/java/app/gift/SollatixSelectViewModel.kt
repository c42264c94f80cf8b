package app.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserSollatixListBean

class SollatixSelectViewModel : BaseViewModel() {

    /**
     * Lazy so the repo is built on first load, using the view model's own scope so requests stop
     * when it is cleared.
     */
    private val repo by lazy { SollatixSelectRepo(viewModelScope, errorLiveData) }

    val sollatixList = MutableLiveData<List<UserSollatixListBean>>()

    /**
     * Each call starts a new request; results land in sollatixList.
     */
    fun loadList() {
        repo.sollatixList(sollatixList)
    }
}
