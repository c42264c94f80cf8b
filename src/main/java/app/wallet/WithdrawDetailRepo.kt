/*
 * Fetches one page of withdrawal records and posts the parsed page to a LiveData. The flag picks
 * the endpoint: true calls api/invite/getWithdrawList, false calls api/finance/getWithdrawList.
 * The block's last expression is the parsed page, which launchRequest hands to the second lambda
 * to set liveData.value.
 */
package app.wallet

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserWithdrawDetailBean
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class WithdrawDetailRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

     fun loadWithdrawDetails(flag:Boolean,page: Int, liveData: MutableLiveData<BasePagingBean<UserWithdrawDetailBean?>>) {
        launchRequest(block = {
            val params = ParamUtils.buildParam(
                mapOf("page" to page.toString()))
            val s = if (flag) "api/invite/getWithdrawList" else "api/finance/getWithdrawList"
            val apiResponse = getApiService()
                .get(s, params)
            apiResponse.apiException?.also {
                // An API error is thrown here, so parsing is skipped and launchRequest takes its
                // error path.
                throw  it
            }

            val data = apiResponse.data
            try{
                // The TypeToken keeps the generic page type, so Gson builds UserWithdrawDetailBean
                // items.
                val type = object : TypeToken<BasePagingBean<UserWithdrawDetailBean?>>() {}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserWithdrawDetailBean?>>(data, type)
            }catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is rethrown as ClassCastException with a fixed message, and
                // the original cause is not attached.
                throw  ClassCastException("数据转换异常")
            }

        },{ data ->
            liveData.value = data
        }
        )
    }


}
