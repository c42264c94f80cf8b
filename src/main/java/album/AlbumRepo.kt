/*
 * Runs user album requests through BaseRepo.launch. The first lambda makes the HTTP call and
 * parses the body, and the second puts the result into the caller's LiveData. submitImage and
 * submitVideo send the same request.
 */
package album

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.user.ui.album.DeleteBean
import kotlinx.coroutines.CoroutineScope

class AlbumRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Fetches the profile for userId through the uid parameter.
     */
    fun userInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            apiService().get(
                "api/user/index",
                ParamUtils.buildParam(mapOf("uid" to userId))
            ).toBean(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun submitImage(album: List<Album>, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            // Serialises the whole album list to JSON and sends it as the single album parameter.
            apiService().post(
                "api/user/store",
                ParamUtils.buildParam(mapOf("album" to JsonUtils.toJson(album)))
            ).toBean(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Builds exactly the same request as submitImage.
     */
    fun submitVideo(album: List<Album>, liveData: MutableLiveData<UserBasicInfoBean>) {
        launch({
            apiService().post(
                "api/user/store",
                ParamUtils.buildParam(mapOf("album" to JsonUtils.toJson(album)))
            ).toBean(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * Sends only the index no; delete travels untouched so the observer learns which entry went.
     */
    fun deleteAlbum(no: Int, delete: DeleteBean, liveData: MutableLiveData<DeleteBean>) {
        launch({
            apiService().post(
                "api/user/delAlbum",
                ParamUtils.buildParam(mapOf("no" to no.toString()))
            ).toBean(String::class.java)
        }, {
            // The parsed response string is discarded, and the caller's own DeleteBean is posted
            // once the call succeeds.
            liveData.value = delete
        })
    }
}
