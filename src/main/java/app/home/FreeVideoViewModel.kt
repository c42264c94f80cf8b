/*
 * Checks whether a free video voucher is on offer and claims it through HomeCommonRepo, turning
 * the claim's result into a Boolean flag.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.GetFreeVideoVoucher

/**
 * The free video voucher offered on the home tab: whether one can be had, and taking it.
 */
class FreeVideoViewModel : BaseViewModel() {
    private val repo by lazy { HomeCommonRepo(viewModelScope, errorLiveData) }

    val freeVideoVoucher = MutableLiveData<GetFreeVideoVoucher>()
    val receiveSuccess = MutableLiveData<Boolean>()
    private val receiveResult = MutableLiveData<Any>()

    init {
        // observeForever must be called on the main thread, so this ViewModel has to be built
        // there. Any value posted, whatever its content, sets receiveSuccess to true.
        receiveResult.observeForever { receiveSuccess.value = true }
    }

    fun requestVoucher() = repo.canGetFreeVideoVoucher(freeVideoVoucher)

    /** Takes the offered voucher; receiveSuccess tells when the server has given it. */
    fun refresh() = repo.receiveFreeVideoVoucher(receiveResult)
}
