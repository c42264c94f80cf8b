/*
 * Holds the LiveData that the invite screens observe and fills it through a lazily built
 * InviteRepo, which gets viewModelScope and the base class's error LiveData. Each load method
 * hands its target LiveData to the repository, so results reach observers rather than being
 * returned. Image upload is done here: each path is uploaded in turn through a listener-based
 * upload call wrapped as a coroutine, and the non-empty URLs are collected into uploadedPaths.
 */
package app.live

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppLogger
import app.ui.base.BaseViewModel
import av.repo.InviteRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.InviteBean
import com.bririlor.service.model.InviteExchangeBean
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.model.InviteList
import com.bririlor.service.model.InviteRule
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.blankj.utilcode.util.FileUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteVm : BaseViewModel() {

    /**
     * Built on first access, and all the load methods below share this one instance.
     */
    val repository by lazy {
        InviteRepo(viewModelScope, errorLiveData())
    }
    val inviteInfo = MutableLiveData<InviteBean>()
    val inviteRule = MutableLiveData<InviteRule>()
    val bindResult = MutableLiveData<Any>()
    val inviteList = MutableLiveData<List<InviteList>>()
    val exchangeResult = MutableLiveData<InviteExchangeBean>()
    val withdrawResult = MutableLiveData<String>()
    val incomeDaily = MutableLiveData<InviteIncomeBean>()
    val incomeMonthly = MutableLiveData<InviteIncomeBean>()
    val incomeTotal = MutableLiveData<InviteIncomeBean>()
    private val avatarUrl = MutableLiveData<String>()
    val walletInfo = MutableLiveData<UserWalletBean>()
    val realStatus = MutableLiveData<UserQueryRealStatusBean>()
    fun refreshAvatar() {
        repository.share(avatarUrl)
    }

    /**
     * 上传资料照片图片
     *
     */
    val uploadedPaths = MutableLiveData<List<String>>()
    /**
     * Uploads run one after another, so urls keep the order of paths and drop failures. For
     * example, three paths where the second fails give two URLs, the first and the third. If an
     * upload throws, runCatching holds the exception and onSuccess is skipped, so neither a result
     * nor an error is emitted.
     */
    fun uploadImg(paths: List<String>) {
        viewModelScope.launch {
            val urls = mutableListOf<String>()
            runCatching {
                paths.forEach { path: String ->

                    AppLogger.log("上传图片  path " + path)
                    // Only the start of the upload moves to IO; the loop itself resumes on
                    // viewModelScope's main dispatcher.
                    val url = withContext(Dispatchers.IO) {
                        uploadFile(path)
                    }
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url)
                    }
                }
            }.onSuccess {
                // Covers an empty paths list as well as every upload failing.
                if (urls.size == 0) {
                    // setValue is allowed here because viewModelScope's launch runs this block on
                    // the main thread.
                    errorLiveData().setValue(ApiException("图片上传失败", -11))
                } else {
                    uploadedPaths.postValue(urls)
                }
            }

        }
    }

    /**
     * 上传文件
     */
    private suspend fun uploadFile(path: String): String =
        suspendCoroutine { emit ->
            // 构造并上传模型
            val checksum = FileUtils.getFileExtension(path)
            val dir = "userAlbum"
            // The second argument is the file's extension, even though the variable is named
            // checksum.
            val model = OssUploadModel(path, checksum, dir, true)
            // The listener must call exactly one of complete or failure; a second resume of the
            // same continuation throws IllegalStateException.
            OssCore.get().upload(model, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    AppLogger.log("上传图片  path " + path + "     url " + url)
                    // A null URL becomes an empty string, which uploadImg skips like a failure.
                    emit.resume(url ?: "")
                }

                override fun failure(cbId: String?, extra: String?) {
                    super.failure(cbId, extra)
                    // On failure the coroutine resumes with an empty string instead of throwing,
                    // so the other paths still upload.
                    emit.resume("")
                }
            })
        }

    /**
     * 兑换金额
     */
    fun loadExchangeResult() {
        repository.inviteBalance(
            exchangeResult
        )

    }

    /**
     * 发起提现
     */
    fun withdraw(exchange: Boolean, amount: String) {
        // The exchange flag and amount are passed on unchanged, and the reply string lands in
        // withdrawResult.
        repository.inviteChangeBean(exchange, amount, withdrawResult)
    }

    fun loadInviteInfo() {
        repository.inviteIndex(inviteInfo)
    }

    /**
     * 某天收益
     */
    fun loadIncomeDaily(day: String = "") {
        // day is forwarded as given, including its default.
        repository.queryRecordByDay(day, incomeDaily)
    }

    /**
     * 某月收益
     */
    fun loadIncomeMonthly(yearMonth: String) {
        repository.queryRecordByMonth(yearMonth, incomeMonthly)
    }

    /**
     * 某人累计收益
     */
    fun loadIncomeTotal() {
        repository.queryRecordByUser(incomeTotal)
    }

    /**
     * 邀请列表
     */
    fun loadInviteList() {
        repository.listInviteImage(inviteList)
    }

    fun bindAccount(s_uid: String, urls: String) {
        // The result is published to bindResult, typed Any.
        repository.saveInviteImage(s_uid, urls, bindResult)
    }

    /**
     * 钱包
     */
    fun loadWallet() {
        repository.payWallet(walletInfo)
    }


    fun loadRealStatus() {
        repository.queryAuthStatus(
            realStatus
        )
    }

}
