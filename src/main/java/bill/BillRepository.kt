/*
 * Loads one page of the bill stream. loadPage passes fetchBillPage to the inherited request helper
 * as its block and, on success, assigns the page to the caller's LiveData. Any failure is thrown
 * from fetchBillPage and left to request to handle.
 */
package bill

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.BillBean
import app.common.JsonUtils
import app.ui.base.BaseRepo
import kotlinx.coroutines.CoroutineScope

class BillRepository(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    fun loadPage(page: Int, liveData: MutableLiveData<BasePagingBean<BillBean>>) {
        request(
            block = { fetchBillPage(page) },
            onSuccess = { page -> liveData.value = page }
        )
    }

    private suspend fun fetchBillPage(page: Int): BasePagingBean<BillBean> {
        // The page number is sent as a string parameter, so page 3 becomes "3".
        val params = ParamUtils.buildParam(mapOf("page" to "$page"))
        val response = apiService().get("api/finance/diamondStream", params)
        // A response that carries an apiException is rethrown unchanged. Otherwise the data is
        // parsed with a TypeToken, so Gson keeps the generic BillBean element type.
        return if (response.apiException == null) {
            try {
                JsonUtils.getGson().fromJson<BasePagingBean<BillBean>>(response.data, object : com.google.gson.reflect.TypeToken<BasePagingBean<BillBean>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse error is logged and replaced by a ClassCastException, so callers see
                // one exception type for malformed data.
                throw ClassCastException("数据转换异常")
            }
        } else throw response.apiException!!
    }
}
