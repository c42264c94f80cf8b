/*
 * Wraps the user-profile endpoints: job options, the personal tag list, loading a user's profile
 * and saving edits to one's own profile. Each public method calls BaseRepo.request with two
 * lambdas. The first builds the parameters, calls apiService() and parses the reply into beans.
 * The second takes that parsed result and writes it into the MutableLiveData the caller passed in.
 * The coroutine scope and error LiveData given to the constructor are handed straight to BaseRepo.
 */
package app.voice

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserJobBean
import com.bririlor.service.model.UserPersonalTagBean
import kotlinx.coroutines.CoroutineScope

class ModifyUserInfoRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {


    /**
     * 加载用户的职业的一些选项
     */
    fun loadJobs(liveData: MutableLiveData<List<UserJobBean>?>) {
        request({
            val param = ParamUtils.buildParam()
            apiService().get("api/user/getJobs", param).toList(UserJobBean::class.java)
        }, {
            // The LiveData is typed as a nullable list, so a null parse result is posted as null
            // rather than skipped.
            liveData.value = it
        })
    }

    //加载自己的个性签名标签

    fun loadTags(liveData: MutableLiveData<List<UserPersonalTagBean>?>) {
        request({
            val param = ParamUtils.buildParam()
            apiService().get("api/tags/PersonalTagsList", param)
                .toList(UserPersonalTagBean::class.java)
        }, {
            // As in loadJobs, a null result is written through to observers.
            liveData.value = it
        })
    }

    // 把 id 列表用分隔符拼成一个字符串
    private fun joinIds(list: List<Long>?, joinUnit: String): String {
        // A null list gives an empty string; for example, [3, 7, 12] with "," gives "3,7,12".
        return list.orEmpty().joinToString(joinUnit)
    }

    fun updateInfo(
        headImg: String?,
        nickName: String?,
        birthday: String?,
        xingzuo: String?,
        signature: String?,
        tag: List<Long>?,
        voice: String?,
        voiceLength: String?,
        city: String?,
        cityName: String?,
        job: String?,
        weigth: String?,
        height: String?,
        emotion: String?,
        isdate: String?,
        hobby: List<Long>?,
        album: List<Album>?,
        liveData: MutableLiveData<UserBasicInfoBean>
    ) {
        request({
            // Only arguments that are not null become keys, so callers pass null for every field
            // they are not editing.
            val param = mutableMapOf<String, String>()
            if (headImg != null) param["avatar"] = headImg//String	否	头像
            if (nickName != null) param["name"] = nickName//string	否	用户名字
            if (birthday != null) param["birthday"] = birthday//string	否	生日
            if (xingzuo != null) param["xingzuo"] = xingzuo//string	否	生日星座
            if (signature != null) param["signature"] = signature//string	否	个人签名
            // An empty list is not null, so "tag" is still sent, as an empty string, while a null
            // list leaves the key out.
            if (tag != null) param["tag"] = joinIds(tag, ",")//string	否	个性签名
            if (voice != null) param["voice"] = voice//String	否	用户原声
            if (voiceLength != null) param["voice_length"] = voiceLength
            if (city != null) param["city"] = city//string	否	用户所在地编码
            if (cityName != null) param["cityName"] = cityName//string	否	用户所在地名称
            if (job != null) param["job"] = job//string	否	用户职业
            if (weigth != null) param["weigth"] = weigth
            if (voice != null) param["voice"] = voice
            if (height != null) param["height"] = height
            if (emotion != null) param["emotion"] = emotion
            if (isdate != null) param["isdate"] = isdate
            if (hobby != null) param["hobby"] = joinIds(hobby, ",")//string	否	用户爱好
            if (album != null) {
                // The album list is sent as a single JSON string value, not as separate form
                // fields.
                param["album"] = JsonUtils.toJson(album)
                //string	否	相册链接 json格式
            }
            apiService().post("api/user/store", ParamUtils.buildParam(param))
                .toBean(UserBasicInfoBean::class.java)
        }, {
            // Unlike the loaders, a null parsed bean leaves the LiveData unchanged instead of
            // posting null.
            if (it != null) liveData.value = it
        })
    }


    //加载用户信息
    fun loadUserInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        request({
            // The profile to load is chosen by the caller's userId, sent as "uid".
            apiService().get("api/user/index", ParamUtils.buildParam(mapOf("uid" to userId)))
                .toBean(UserBasicInfoBean::class.java)
        }, { liveData.value = it })
    }

}
