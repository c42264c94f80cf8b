/*
 * Exposes destroyResult, which receives the reply of each account-deletion call made through the
 * lazily created DestroyAccountRepo.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel

class DestroyAccountViewModel : BaseViewModel() {
    val repo by lazy { DestroyAccountRepo(viewModelScope, errorLiveData) }
    val destroyResult = MutableLiveData<String>()

    fun destroyAccount(uid: String) {
        repo.destroyAccount(uid, destroyResult)
    }
}
