/*
 * Loads the hobby tag list with the request helper inherited from BaseRepo, parses the response
 * into UserHobbyBean items and stores them in the LiveData the caller passes.
 */
package app.hobby

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserHobbyBean
import kotlinx.coroutines.CoroutineScope

class HobbyRepo(coroutineScope: CoroutineScope, error: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, error) {

    fun fetchHobbies(result: MutableLiveData<List<UserHobbyBean>>) {
        launchRequest({
            val param = ParamUtils.buildParam()
            service().get("api/tags/HobbyTagsList", param).toList(UserHobbyBean::class.java)
        }) {
            result.value = it
        }
    }
}
