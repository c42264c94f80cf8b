/*
 * Wraps three endpoints for viewing and setting an anchor's WeChat ID and its viewing duration.
 * Each method builds parameters with ParamUtils, calls apiService() with POST or GET, and converts
 * the response with toBean inside BaseRepo.request. A successful result is written to the caller's
 * LiveData, and the optional block is passed to request as the ApiException handler.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.GetWxSetBean
import com.bririlor.service.model.SeeWxBean
import kotlinx.coroutines.CoroutineScope

//看微信相关的几个接口调用

class SeeWxRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    //查询想查看主播微信号的用户是否已经查看过主播的微信号
    fun checkAnchorWx(
        anchorId: Long,
        liveData: MutableLiveData<SeeWxBean>,
        block: (suspend (ApiException) -> Unit)?
    ) {
        request({
            // anchorId is sent as its decimal string because the map given to buildParam holds
            // only String values.
            apiService().post(
                "api/user/checkAnchorWx",
                ParamUtils.buildParam(mutableMapOf("anchorId" to anchorId.toString()))
            ).toBean(SeeWxBean::class.java)
        }, {
            // Assigning value rather than posting means request must invoke this callback on the
            // main thread, or LiveData throws.
            liveData.value = it
        }, block)
    }

    //获取查看主播微信号的时长设置
    fun getWxset(liveData: MutableLiveData<GetWxSetBean>,block: (suspend (ApiException) -> Unit)?) {
        request({
            apiService().get(
                "api/account/getWxset",
                ParamUtils.buildParam(mutableMapOf())
            ).toBean(GetWxSetBean::class.java)
        }, {
            liveData.value = it
        }, block)
    }

    //设置微信号和时长
    fun wxset(
        wx: String,
        duration:String,
        liveData: MutableLiveData<Any>,
        block: (suspend (ApiException) -> Unit)?
    ) {
        // duration is forwarded as the caller's string unchanged, and the response is parsed only
        // as Any because the LiveData carries no typed result.
        request({
            apiService().post(
                "api/account/wxset",
                ParamUtils.buildParam(
                    mutableMapOf("wx" to wx, "duration" to duration
                    )
                )
            ).toBean(Any::class.java)
        }, {
            liveData.value = it
        }, block)
    }
}
