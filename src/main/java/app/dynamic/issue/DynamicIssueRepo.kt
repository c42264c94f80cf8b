/*
 * Sends a new community post to the server, either with images or with one video, and writes the
 * String result into the caller's LiveData. Each method builds an ordered parameter map, adds
 * location only when given, and passes the call to BaseRepo.request. The second block passed to
 * request receives the result.
 */
package app.dynamic.issue

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class DynamicIssueRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {
    fun dynamicIssue(content: String, image: List<String>, city: String?, latitude: String?, longitude: String?, liveData: MutableLiveData<String>) {
        request({
            val params = linkedMapOf("content" to content, "image" to joinImages(image, ","))
            // A null city, latitude or longitude is left out of the map rather than sent empty,
            // and the coordinates go out under the keys lat and lng.
            city?.let { params["city"] = city }
            latitude?.let { params["lat"] = latitude }
            longitude?.let { params["lng"] = longitude }
            apiService.post("api/community/store", ParamUtils.buildParam(params)).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }
    fun videoIssue(content: String, video: String, city: String?, latitude: String?, longitude: String?, liveData: MutableLiveData<String>) {
        request({
            val params = linkedMapOf("content" to content, "video" to video)
            city?.let { params["city"] = city }
            latitude?.let { params["lat"] = latitude }
            longitude?.let { params["lng"] = longitude }
            // This builds the same parameters as dynamicIssue, with one video value in place of
            // the joined image list.
            apiService.post("api/community/postVideo", ParamUtils.buildParam(params)).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }
}
