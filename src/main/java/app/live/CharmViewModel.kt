/*
 * Exposes charm data to the UI: requestCharm asks a lazily built CharmRepo to post its result into
 * charmData.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.base.BaseViewModel

import av.repo.CharmRepo

import com.bririlor.service.model.CharmBean

class CharmViewModel : BaseViewModel() {
    val repository by lazy { CharmRepo(viewModelScope, errorLiveData) }
    val charmData = MutableLiveData<CharmBean>()

    fun requestCharm() = repository.charmIndex(charmData)
}
