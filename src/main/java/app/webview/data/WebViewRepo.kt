/*
 * Reports a share to the common report endpoint and publishes the response, parsed as a string,
 * into the caller's LiveData.
 */
package app.webview.data

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils

import kotlinx.coroutines.CoroutineScope

import app.ui.base.BaseRepo

class WebViewRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    fun share(data: MutableLiveData<String?>) {
        launch({
            // buildParam is called with no extra map, so no share-specific parameters are added.
            val param = ParamUtils.buildParam()
            getApiService().get("api/common/reportShare", param)
                .toBean(String::class.java)
        }, {
            data.value = it
        })

    }
}
