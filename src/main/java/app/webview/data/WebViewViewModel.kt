/*
 * Lets the web view trigger a share report. The lazily created repo writes its result into
 * shareLiveData for observers.
 */
package app.webview.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.base.BaseViewModel

class WebViewViewModel : BaseViewModel() {
    @get:JvmName("repoValue")
    private val repo : WebViewRepo by lazy { WebViewRepo(viewModelScope,getErrorLiveData()) }
    val shareLiveData = MutableLiveData<String?>()

    fun getRepo(): WebViewRepo {
        return repo
    }

    fun share(){
        getRepo().share(shareLiveData)
    }
}
