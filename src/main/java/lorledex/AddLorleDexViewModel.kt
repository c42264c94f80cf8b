/*
 * Forwards submitted content to a lazily built repo that shares this view model's scope and
 * errorLiveData, and the repo's replies land in liveData.
 */
package lorledex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel

class AddLorleDexViewModel : BaseViewModel() {

    /**
     * JvmName avoids a JVM signature clash between these property getters and the explicit getRepo
     * and getLiveData functions below.
     */
    @get:JvmName("repoField")
    private val repo: AddLorleDexRepo by lazy {
        AddLorleDexRepo(viewModelScope, errorLiveData)
    }

    @get:JvmName("liveDataField")
    val liveData = MutableLiveData<String>()


    fun getLiveData() = liveData

    fun getRepo() = repo

    fun submitLorleDex(content: String) {
        getRepo().addLorleDex(content, liveData)
    }

}
