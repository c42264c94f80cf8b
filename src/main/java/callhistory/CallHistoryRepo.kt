/*
 * Fetches one page of call history from api/im/getChatUser and posts the parsed page into a
 * LiveData the caller passes in. The work runs through BaseRepo.launch. The first block builds the
 * params, calls the API, and returns the parsed page or throws. The second block receives that
 * page.
 */
package callhistory

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.CallHistoryListBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class CallHistoryRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

  fun loadCallHistory(page: Int, liveData: MutableLiveData<BasePagingBean<CallHistoryListBean>>) {
    launch({
      val params = ParamUtils.buildParam(mapOf("page" to page.toString()))
      val resp = getApiService().get("api/im/getChatUser", params)
      val apiException = resp.apiException
      // An error carried in the response is rethrown, so it takes launch's failure path rather
      // than reaching the LiveData.
      if (apiException == null) {
        try {
          val type = object : TypeToken<BasePagingBean<CallHistoryListBean>>() {}.type
          JsonUtils.getGson().fromJson<BasePagingBean<CallHistoryListBean>>(resp.data, type)
        } catch (e: Exception) {
          e.printStackTrace()
          // Any Gson parse failure is printed and replaced by a ClassCastException with a fixed
          // message.
          throw ClassCastException("数据转换异常")
        }
      } else {
        throw apiException
      }
    }, {
      // LiveData.setValue may only be called on the main thread.
      liveData.value = it
    })
  }
}
