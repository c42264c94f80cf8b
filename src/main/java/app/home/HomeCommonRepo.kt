/*
 * Wraps the home-screen HTTP calls. Each method builds a string parameter map, passes it through
 * ParamUtils.buildParam and calls apiService on a fixed endpoint, all inside the first lambda
 * given to launch; the second lambda then stores the converted result in the caller's
 * MutableLiveData. The repo keeps no state of its own, and the coroutine scope and error LiveData
 * are simply passed on to BaseRepo. Only homeIndex converts the response itself with Gson instead
 * of using toBean or toList.
 */
package app.home

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.GetFreeVideoVoucher
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.model.RcvPositionAnyBean
import kotlinx.coroutines.CoroutineScope

/**
 * 首页接口
 */
class HomeCommonRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    /**
     * 搭讪某人
     */
    fun sollatixUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        this.launch(
            {
                val map = mapOf("toUid" to toUid)
                // The reply is read as a plain String, and the success lambda pairs it with toUid
                // so the observer knows which user it belongs to.
                apiService.post("api/im/strikeup", ParamUtils.buildParam(map)).toBean(String::class.java)
            },
            { string ->
                val map = mapOf("string" to string, "userId" to toUid)
                // The position is passed back so the observer can update that exact list row;
                // userId identifies whom the sollatix was sent to.
                liveData.value = RcvPositionAnyBean(position, map)
            }
        )
    }

    /**
     * 搭讪主播
     */
    fun anchorSollatix(toUid: String, sollatixId: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        this.launch(
            {
                // LinkedHashMap keeps the insertion order, so buildParam sees toUid before
                // sollatixId.
                val map = LinkedHashMap<String, String>()
                map["toUid"] = toUid
                map["sollatixId"] = sollatixId
                apiService.post("api/im/strikeupAnchor", ParamUtils.buildParam(map)).toBean(String::class.java)
            },
            { string ->
                val map = mapOf("string" to string, "userId" to toUid)
                liveData.value = RcvPositionAnyBean(position, map)
            }
        )
    }

    /**
     * 获取首页banner
     */
    fun bannerList(type: String, liveData: MutableLiveData<List<HomeBannerBean>>) {
        this.launch(
            {
                val map = LinkedHashMap<String, String>()
                map["type"] = type
                apiService.get("api/banners/index", ParamUtils.buildParam(map)).toList(HomeBannerBean::class.java)
            },
            { list -> liveData.value = list }
        )
    }

    /**
     * 判断是否可以获取免费视频兑换码
     */
    fun canGetFreeVideoVoucher(liveData: MutableLiveData<GetFreeVideoVoucher>) {
        this.launch(
            {
                val map = LinkedHashMap<String, String>()
                // The map is empty, but it still goes through buildParam, so this request is built
                // the same way as the ones that take parameters.
                apiService.post("api/remind/canGetFreeVideoVoucher", ParamUtils.buildParam(map)).toBean(GetFreeVideoVoucher::class.java)
            },
            {
                liveData.value = it
            }
        )
    }

    /**
     * 领取视频兑换券
     */
    fun receiveFreeVideoVoucher(liveData: MutableLiveData<Any>) {
        this.launch(
            {
                val map = LinkedHashMap<String, String>()
                // Decoding to Any means the body is never inspected; observers mostly learn that
                // the call succeeded.
                apiService.post("api/remind/receiveFreeVideoVoucher", ParamUtils.buildParam(map)).toBean(Any::class.java)
            },
            {
                liveData.value = it
            }
        )
    }

    /**
     * 首页混合请求
     * cityId 切换所在的城市  定位城市置空
     * @param type 排序 type
     */
    fun homeIndex(type: String, page: Int, cityId: String, liveData: MutableLiveData<BasePagingBean<HomeIndexItemBean>>) {
        this.launch(
            {
                val map = LinkedHashMap<String, String>()
                map["type"] = type
                map["page"] = page.toString()
                // An empty cityId leaves the key out entirely. For example, type "1", page 2 and
                // cityId "" send only type=1 and page=2.
                if (!TextUtils.isEmpty(cityId)) {
                    map["cityId"] = cityId
                }
                // 手动解析
                val params = ParamUtils.buildParam(map)
                val response = apiService.get("api/home/index", params)
                val error = response.apiException
                // A failed response is rethrown here, before parsing, so it leaves the request
                // block like any other exception.
                if (error != null) throw error
                val json = response.data
                try {
                    // The anonymous TypeToken subclass keeps the HomeIndexItemBean type argument,
                    // which a plain class literal would lose to erasure.
                    val type = object : TypeToken<BasePagingBean<HomeIndexItemBean>>() {}.type
                    JsonUtils.getGson().fromJson<BasePagingBean<HomeIndexItemBean>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse error is replaced by a ClassCastException with a fixed message;
                    // the original error is only printed.
                    throw ClassCastException("数据转换异常")
                }
            },
            {
                // Gson's fromJson returns null for null or empty JSON, so an empty BasePagingBean
                // is posted to make sure observers still receive a page.
                if (it == null) {
                    liveData.postValue(BasePagingBean())
                } else {
                    liveData.value = it
                }
            }
        )
    }

}
