/*
 * Exposes the sollatix list and delete results as LiveData, forwarding each call to a
 * SollatixSettingRepo bound to viewModelScope and the base error LiveData.
 */
package sollatix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserSollatixListBean

class SollatixViewModel : BaseViewModel() {
    /**
     * Built on first use with viewModelScope, whose coroutines are cancelled when the ViewModel is
     * cleared.
     */
    val repo by lazy { SollatixSettingRepo(viewModelScope, errorLiveData) }
    val sollatixList: MutableLiveData<List<UserSollatixListBean>> = MutableLiveData()
    val deleteResult : MutableLiveData<RcvPositionAnyBean> = MutableLiveData()
    fun loadSollatixList() {
        repo.sollatixList(sollatixList)
    }

    fun deleteSollatix(id: String, position: Int) {
        repo.deleteSollatix(id, position, deleteResult)
    }
}
