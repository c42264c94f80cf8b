/*
 * Holds the state of the profile-editing screen. The job list, the personal tags and the user's
 * basic info are loaded through ModifyUserInfoRepo straight into the matching LiveData fields.
 * Edits go through updateUserInfo, and its refreshed result also lands in basicInfo. Avatar and
 * voice files are first uploaded with OssCore on the IO dispatcher. The upload callbacks post the
 * returned path into private LiveData, and the launching coroutine then reads that value and sends
 * it on as a profile update. Upload failures are posted as ApiException to errorLiveData().
 */
package app.voice

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppLogger
import app.ui.base.BaseViewModel
import app.util.md5
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserJobBean
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyUserInfoViewModel : BaseViewModel() {

    /**
     * Created on first use, and given viewModelScope and the same errorLiveData() that the upload
     * failures post to, so errors from both paths reach one observer.
     */
    val repository: ModifyUserInfoRepo by lazy { ModifyUserInfoRepo(viewModelScope, errorLiveData()) }

    //更新的标签数据
    val personalTags = MutableLiveData<List<UserPersonalTagBean>?>()

    //更新的job数据
    val jobs = MutableLiveData<List<UserJobBean>?>()

    //本人信息
    val basicInfo = MutableLiveData<UserBasicInfoBean>()

    //headImg 上传成功
    private val headImgUrl = MutableLiveData<String?>()

    //语音 上传成功
    private val voiceUrl = MutableLiveData<String?>()

    /**
     *  加载个人相关的职业
     */
    fun loadJobs() {
        // Hands the jobs LiveData to the repository to fill; nothing is returned here.
        repository.loadJobs(jobs)
    }

    /**
     * 加载个人标签
     */
    fun loadPersonalTags() {
        repository.loadTags(personalTags)
    }

    /**
     * 更新个人信息
     */
    fun updateUserInfo(
        headImgUrl: String? = null,
        nickName: String? = null,
        birthday: String? = null,
        xingzuo: String? = null,
        signature: String? = null,
        tags: List<Long>? = null,
        voiceUrl: String? = null,
        voiceLength: String? = null,
        cityStr: String? = null,
        areaStr: String? = null,
        jobId: String? = null,
        weigth: String? = null,
        height: String? = null,
        emotion: String? = null,
        isDate: String? = null,
        hobbyResultList: List<Long>? = null
    ) {
        // The album is left out (null) here. The refreshed user info is delivered into basicInfo.
        repository.updateInfo(
            headImgUrl,
            nickName,
            birthday,
            xingzuo,
            signature,
            tags,
            voiceUrl,
            voiceLength,
            cityStr,
            areaStr,
            jobId,
            weigth,
            height,
            emotion,
            isDate,
            hobbyResultList,
            null,
            basicInfo
        )
    }

    /**
     * 上传头像
     */
    fun uploadHeaderImage(headImg: String) {

        viewModelScope.launch {

            // runCatching turns any exception from the upload into a Result. The failure branch
            // posts the message, or an empty one, as an ApiException with code -1, and the success
            // branch starts the profile update.
            runCatching {
                uploadHeaderToOss(headImg)
            }.onFailure {
                errorLiveData().postValue(ApiException(it.message.orEmpty(), -1))
                AppLogger.log("上传的头像   1111 onFailure --> ${Thread.currentThread().name} ${it.message}")
            }.onSuccess {
                // Reads the path that the complete callback posted into headImgUrl.
                val url = headImgUrl.value
                AppLogger.log("上传的头像   1111 onSuccess --> ${Thread.currentThread().name} $url")
                // Only the avatar field is sent; every other argument keeps its null default.
                updateUserInfo(headImgUrl = url)
                ToastUtils.showShort("头像正在审核中,审核成功会直接显示")
            }

        }

    }

    /**
     * 上传头像
     */
    private suspend fun uploadHeaderToOss(headImage: String) {
        withContext(Dispatchers.IO) {
            // Builds the upload from the local path and its md5, with "avatar" and true; the voice
            // upload differs only in using "userVoice" and false.
            OssCore.get().upload(
                OssUploadModel(headImage, headImage.md5(), "avatar", true), object :
                    UploadFileProgressListener() {
                    override fun complete(path: String?) {
                        super.complete(path)
                        // A null or empty returned path counts as a failed upload, the same as a
                        // call to failure().
                        if (TextUtils.isEmpty(path)) throw ApiException("上传错误", -1)
                        // 到这一步说明上传成功
                        headImgUrl.postValue(path)
                    }

                    override fun failure(path: String?, message: String?) {
                        super.failure(path, message)
                        throw ApiException("上传错误", -1)
                    }
                })
        }
    }

    /**
     * 上传语音
     */
    fun uploadVoice(filePath: String, voiceLength: String) {

        viewModelScope.launch {

            runCatching {
                // Same flow as the avatar upload: the path posted into voiceUrl by the callback is
                // read on success and sent as a profile update.
                uploadVoiceToOss(filePath)
            }.onFailure {
                errorLiveData().postValue(ApiException(it.message.orEmpty(), -1))
                AppLogger.log("上传的语音   222 onFailure --> ${Thread.currentThread().name} ${it.message}")
            }.onSuccess {
                val url = voiceUrl.value
                AppLogger.log("上传的语音   222 onSuccess --> ${Thread.currentThread().name} $url")
                // The caller's voiceLength goes along with the uploaded path, and all other fields
                // stay null.
                updateUserInfo(voiceUrl = url, voiceLength = voiceLength)
            }

        }

    }

    private suspend fun uploadVoiceToOss(filePath: String) {

        withContext(Dispatchers.IO) {

            OssCore.get().upload(
                OssUploadModel(filePath, filePath.md5(), "userVoice", false), object :
                    UploadFileProgressListener() {
                    override fun complete(path: String?) {
                        super.complete(path)
                        if (TextUtils.isEmpty(path)) throw ApiException("上传错误", -1)
                        // 到这一步说明上传成功
                        voiceUrl.postValue(path)
                    }

                    override fun failure(path: String?, message: String?) {
                        super.failure(path, message)
                        throw ApiException("上传错误", -1)
                    }
                })

        }


    }

    /**
     * 加载个人基本信息
     */
    fun loadBasicInfo(userId: String?) {
        // A null userId is passed to the repository as an empty string.
        repository.loadUserInfo(userId.orEmpty(), basicInfo)
    }

}
