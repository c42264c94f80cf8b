/*
 * Fetches the user's own screen data from the backend (banners, account profile, muted users, new
 * messages, wallet) and sets the auto-answer option. Each method gives BaseRepo's launch two
 * blocks. The first builds the request and parses the response into a bean or list; the second
 * writes that result into the LiveData the caller passed in. The constructor only forwards the
 * scope and error LiveData to BaseRepo.
 */
package app.goddess

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BanUsersBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.user.im.conversation.MsgBean
import kotlinx.coroutines.CoroutineScope

class MeRepo(coroutineScope: CoroutineScope,errorLiveData:MutableLiveData<ApiException>): BaseRepo(coroutineScope,errorLiveData) {

    fun loadBanners(type:String,liveData: MutableLiveData<List<HomeBannerBean>>){
        launch({
            apiService().get(
                "api/banners/index", ParamUtils.buildParam(
                    mutableMapOf(
                        "type" to type
                    )
                )
            ).toList(HomeBannerBean::class.java)
        },{
            // Assigning value rather than calling postValue requires this block to run on the main
            // thread, and the same holds in every method below.
            liveData.value = it
        })
    }

    /**
     * 个人资料
     */
    fun loadUserInfo(liveData: MutableLiveData<UserCenterInfoBean>){
        launch({
            apiService().get("api/account/index", ParamUtils.buildParam()).toBean(UserCenterInfoBean::class.java)
        },{
            liveData.value = it
        })
    }

    /**
     * 禁言列表
     */
    fun loadBanUsers(liveData: MutableLiveData<List<BanUsersBean>>){
        launch({
            apiService().get("api/common/listBanUsers", ParamUtils.buildParam()).toList(BanUsersBean::class.java)
        },{
            liveData.value = it
        })
    }

    /**
     * 新消息列表
     */
    fun loadNewMessages(last_timestamp:String,liveData: MutableLiveData<List<MsgBean>>){
        launch({
            // The caller's last_timestamp is sent under the key after_timestamp, and unlike the
            // reads above this request is a POST.
            apiService().post("api/customer/listNewMessage", ParamUtils.buildParam(mapOf("after_timestamp" to last_timestamp))).toList(MsgBean::class.java)
        },{
            liveData.value = it
        })
    }

    /**
     * 钱包信息
     */
    fun loadWallet(liveData: MutableLiveData<UserWalletBean>){
        launch({
            apiService().get("api/pay/wallet", ParamUtils.buildParam()).toBean(UserWalletBean::class.java)
        },{
            liveData.value = it
        })
    }

    /**
     * 设置自动接听通话
     */
    fun setAutoAcceptCall(aacPassword:String,aacState:String,liveData:MutableLiveData<Any>){
        launch({
            // The reply is parsed as Any, so the LiveData carries no typed fields for observers to
            // read.
            apiService().post("api/account/setAutoAcceptCall", ParamUtils.buildParam(mapOf("aac_password" to aacPassword,"aac_state" to aacState))).toBean(Any::class.java)
        },{
            liveData.value = it
        })
    }
}
