/*
 * Network calls for live-match evaluation and income. Each method builds a parameter map with
 * ParamUtils and sends it through apiService inside the first block given to BaseRepo.request. It
 * parses the response into the expected type, then assigns the result to the caller's LiveData in
 * the second block. The coroutine scope and the error LiveData are handed to BaseRepo at
 * construction.
 */
package app.income

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeIncomeBean
import com.bririlor.service.model.UserBasicInfoBean
import kotlinx.coroutines.CoroutineScope

class EvaluateRepo(coroutineScope: CoroutineScope, errorLiveData : MutableLiveData<ApiException>) : BaseRepo(coroutineScope,errorLiveData) {
    fun realtimeEvaluate(chName : String,toUid :String,type : String,tagIds :String,liveData : MutableLiveData<String>) {
        request({
            val p = mapOf("chName" to chName,"toUid" to toUid,"type" to type,"tagIds" to tagIds)
            val params = ParamUtils.buildParam(p)
            // Posts chName, toUid, type and tagIds to the evaluate endpoint and parses the body as
            // a plain String.
            apiService().post("api/match/realtimeEvaluate",params).toBean<String>(String::class.java)
        }, {
            // LiveData.value may only be set on the main thread, so this success block has to run
            // there.
            liveData.value = it
        })
    }

    fun realtimeIncome(chName: String,toUid: String,liveData : MutableLiveData<LiveRealTimeIncomeBean>) {
        request({
            val p = mapOf("chName" to chName,"toUid" to toUid)
            val params = ParamUtils.buildParam(p)
            // Same pattern as the evaluate call, but the response is parsed into
            // LiveRealTimeIncomeBean.
            apiService().post("api/match/realtimeIncome",params).toBean<LiveRealTimeIncomeBean>(LiveRealTimeIncomeBean::class.java)
        }, {
            liveData.value = it
        })
    }


    fun userBasicInfo(userId : String,liveData:MutableLiveData<UserBasicInfoBean>) {
        request({
            val params = ParamUtils.buildParam(mapOf("uid" to userId))
            // Unlike the other two calls, this one is a GET, and the user id is sent under the key
            // uid.
            apiService().get("api/user/index",params).toBean<UserBasicInfoBean>(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
