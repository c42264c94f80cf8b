/*
 * Holds the server side of the profile form. A drawn nickname, the uploaded avatar's address and
 * the stored profile each land in their own LiveData. The avatar upload goes straight to OssCore,
 * while the two server requests go through ImproveUserInfoRepo, whose failures reach
 * errorLiveData.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.blankj.utilcode.util.EncryptUtils
import com.bririlor.service.model.RandomNameBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener

/**
 * The profile a new account completes after choosing its gender: nickname, avatar and birthday.
 */
class ImproveUserInfoViewModel : BaseViewModel() {

    private val repo by lazy { ImproveUserInfoRepo(viewModelScope, errorLiveData) }
    private val randomNameLiveData = MutableLiveData<RandomNameBean>()
    private val avatarLiveData = MutableLiveData<String>()
    private val userInfoLiveData = MutableLiveData<UserBasicInfoBean>()

    fun randomNameLiveData(): MutableLiveData<RandomNameBean> = randomNameLiveData

    /** The uploaded avatar's address, or "error" when the upload failed. */
    fun avatarLiveData(): MutableLiveData<String> = avatarLiveData

    fun userInfoLiveData(): MutableLiveData<UserBasicInfoBean> = userInfoLiveData

    /** The change button draws a nickname from the server. */
    fun randomAvatar() {
        repo.randomName(randomNameLiveData)
    }

    fun uploadAvatar(path: String) {
        // The upload is named by the MD5 of the local path, so the same path always gives the same
        // name.
        OssCore.get().upload(OssUploadModel(path, EncryptUtils.encryptMD5ToString(path), "avatar", true), object : UploadFileProgressListener() {
            override fun complete(url: String?) {
                // postValue lets this listener run on any thread. A null or empty address is
                // reported as the same "error" that a failure gives.
                avatarLiveData.postValue(if (url.isNullOrEmpty()) "error" else url)
            }

            override fun failure(message: String?, errCode: String?) {
                avatarLiveData.postValue("error")
            }
        })
    }

    fun submitProfile(avatar: String, name: String, birthday: String, unionId: String) {
        // The stored profile lands in userInfoLiveData; a failed request leaves that LiveData
        // unchanged and reaches errorLiveData.
        repo.storeProfile(avatar, name, birthday, unionId, userInfoLiveData)
    }
}
