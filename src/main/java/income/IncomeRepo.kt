/*
 * Runs the two income requests on the caller's coroutine scope and posts each parsed result into
 * the LiveData passed in. Both go through BaseRepo's launchRequest, which takes the request lambda
 * first and the success handler second. The error LiveData given at construction is handed to
 * BaseRepo.
 */
package income

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserIncomeAccountBean
import com.bririlor.service.model.UserIncomeBean
import kotlinx.coroutines.CoroutineScope

class IncomeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {
    fun accountStatistics(
        liveData: MutableLiveData<UserIncomeAccountBean>
    ){
        launchRequest({
            apiService().get(
                "api/finance/myProfit",
                ParamUtils.buildParam()
            ).toBean(UserIncomeAccountBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun incomeList(
        type: Int,
        page: Int,
        today: String?,
        liveData: MutableLiveData<BasePagingBean<UserIncomeBean>>
    ) {
        launchRequest({
            val params = mutableMapOf<String, String>()
            params["page"] = page.toString()
            params["type"] = type.toString()
            // The date is sent only when today is non-null, while page and type are always sent as
            // decimal strings.
            today?.run { params["today"] = today }
            val map = apiService().get(
                "api/finance/BeanList",
                ParamUtils.buildParam(params)
            )
            // An error carried on the response is rethrown, so the request lambda fails before it
            // tries to parse data.
            if (null != map.apiException) {
                throw map.apiException!!
            }
            val data = map.data
            try {
                // The anonymous TypeToken subclass keeps the generic paging type at runtime, so
                // Gson builds UserIncomeBean items rather than raw maps.
                val typeToken = object : TypeToken<BasePagingBean<UserIncomeBean>?>() {}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserIncomeBean>?>(data, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is printed and replaced by a ClassCastException with a fixed
                // message.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }
}
