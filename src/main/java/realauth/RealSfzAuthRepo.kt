/*
 * Sends the three identity-card image URLs to the api/user/userIdcard endpoint through
 * BaseRepo.request and delivers the parsed SfzBean to the caller's LiveData; errors go through the
 * errorLiveData given to BaseRepo.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.SfzBean
import kotlinx.coroutines.CoroutineScope

class RealSfzAuthRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun authSfzPerson(
        front_url: String,
        back_url: String,
        user_url: String,
        liveData: MutableLiveData<SfzBean>
    ) {
        request({
            // The parameter keys match the Kotlin argument names one to one.
            val param = ParamUtils.buildParam(
                mapOf(
                    "front_url" to front_url,
                    "back_url" to back_url,
                    "user_url" to user_url
                )
            )
            apiService.post(
                "api/user/userIdcard",
                param
            ).toBean(SfzBean::class.java)
        }, {
            liveData.value = it
        })
    }

}
