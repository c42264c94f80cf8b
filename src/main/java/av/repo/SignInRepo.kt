/*
 * Wraps the sign-in endpoints for doing a sign-in, checking whether the profile is complete,
 * querying sign-in state and listing sign-in records. Each method runs its HTTP call inside
 * BaseRepo.request and stores the parsed result in the given LiveData. signInDo and
 * userDataCompleteVerify accept an optional ApiException handler. signInCheck and signInRecord
 * pass none, and signInCheck also forwards the bean to a success callback.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.UserdataCompleteBean
import kotlinx.coroutines.CoroutineScope

class SignInRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    //签到
    fun signInDo(
        liveData: MutableLiveData<SignInSuccessBean>,
        block: (suspend (ApiException) -> Unit)?
    ) {
        request({
            apiService().post(
                "api/signin/do",
                ParamUtils.buildParam(mutableMapOf())
            ).toBean(SignInSuccessBean::class.java)
        }, {
            // Setting value directly requires request to run this callback on the main thread.
            liveData.value = it
        }, block)
    }

    //个人资料是否填完整
    fun userDataCompleteVerify(
        liveData: MutableLiveData<UserdataCompleteBean>,
        block: (suspend (ApiException) -> Unit)?
    ) {
        request({
            apiService().get(
                "api/userverify/userDataCompleteVerify",
                ParamUtils.buildParam(mutableMapOf())
            ).toBean(UserdataCompleteBean::class.java)
        }, {
            liveData.value = it
        }, block)
    }

    //查询签到状态
    fun signInCheck(liveData: MutableLiveData<SignInStateBean>, success: (SignInStateBean) -> Unit) {
        // Only the fetch and success lambdas are given, so failures of this call go to whatever
        // handling BaseRepo.request does without a block.
        request({
            apiService().get("api/signin/check", ParamUtils.buildParam(mutableMapOf())).toBean(SignInStateBean::class.java)
        }, {
            // The LiveData already holds this bean when success runs, so both see the same result.
            liveData.value = it
            success(it)
        })
    }

    //签到领取记录
    fun signInRecord(liveData: MutableLiveData<List<SignInBean>>) {
        request({
            // Parsed with toList into SignInBean items rather than toBean, matching the List type
            // of liveData.
            apiService().get("api/signin/getRecord", ParamUtils.buildParam(mutableMapOf())).toList(SignInBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
