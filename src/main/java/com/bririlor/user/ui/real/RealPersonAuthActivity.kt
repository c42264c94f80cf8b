/*
 * Runs a real-person verification screen. Tapping the auth button shows a permission explanation,
 * asks for camera and storage permissions, opens a single-image picker, compresses the chosen
 * image and hands a file path to RealPersonAuthVM for upload. Both the error and result LiveData
 * of the view model close the loading dialog that select opens. The enterType extra selects what a
 * passed check does: "register_enter" flags and saves the login token, then routes by gender,
 * while "auth_center_enter" refreshes config. Any other value only shows the toast.
 */
package com.bririlor.user.ui.real

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserRealPersonAuthResultBean
import com.bririlor.user.R
import app.binding.RealPersonAuthBinding
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.launchScope
import app.ext.setDebouncedClickListeners
import app.gift.FloatMessageManager
import realauth.RealPersonAuthVM
import app.router.PageRouter
import top.zibin.luban.Luban
import app.user.UserSession
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import java.io.File

@Route(path = "/user/real_person_auth")
class RealPersonAuthActivity : AbsGenderLoginActivity() {
    private val binding by ViewBindingDelegate(RealPersonAuthBinding::class.java, this)
    private var viewModel: RealPersonAuthVM? = null

    @JvmField
    @Autowired(name = "enterType")
    var enterType: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_real_person_auth
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.let { titleBar ->
            if (enterType == "register_enter") {
                // Only the registration entry offers switching account from the title bar.
                setupSwitchAccount(titleBar)
            }
            // The back icon goes through onBackPressed so that the registration redirect there
            // also applies to it.
            titleBar.setBackIconClickListener { view -> onBackPressed() }
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(RealPersonAuthVM::class.java)
    }

    override fun observe() {
        // Upload failures also end the loading state, so the user can tap the auth button again.
        viewModel?.getErrorLiveData()?.observe(
            this,
            { e: ApiException ->
                dismissLoadingDialog()
                ToastHelper.show(e.errorMessage)
            })

        viewModel?.authResult?.observe(this, { info: UserRealPersonAuthResultBean ->
            dismissLoadingDialog()
            ToastHelper.show(info.message)

            // A failed check only shows the server message and leaves the screen open for another
            // attempt.
            if (info.passed) {
                when (enterType) {
                    "register_enter" -> {
                        val token = UserSession.restoreLoginToken()
                        // When no token is stored, nothing is saved or routed, but the activity
                        // still finishes.
                        token?.isZhenren = true
                        token?.let {
                            UserSession.saveLoginToken(it)
                        }
                        token?.let {
                            routeByGender(it)
                        }
                        finish()
                    }

                    "auth_center_enter" -> {
                        UserSession.postConfigRefresh()
                        finish()
                    }
                }
            }
        })
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvAuth) { v ->
            FloatMessageManager.showPermission(
                this,
                "存储权限,相机权限使用说明",
                "需要获取存储权限,相机权限用于获取图片,拍照上传后进行真人认证"
            )
            // The floating explanation is hidden whatever the user answers. select runs only when
            // every listed permission is granted.
            PermissionRequester.requestPermissions(
                null,
                { allGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String> ->
                    FloatMessageManager.hideFloat("per")
                    if (!allGranted) {
                        ToastHelper.show("需要同意开启权限哦~")
                        return@requestPermissions
                    }
                    select()
                },
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun select() {
        PictureSelectorHelper.openPicker(this, object : PictureCallbackAdapter() {
            override fun onResult(result: MutableList<LocalMedia>) {
                // Only the first picked item is used, through its cropped-image path.
                val cutPath = result[0].cutPath
                showLoadingDialog()

                // Compress the picked image first, fall back to the original file if that fails
                launchScope(lifecycleScope, {
                    // ignoreBy(100) makes Luban skip files of 100 KB or less, and get() compresses
                    // synchronously inside the launched block.
                    return@launchScope Luban.with(this@RealPersonAuthActivity)
                        .load(cutPath)
                        .ignoreBy(100)
                        .setFocusAlpha(false)
                        .get()
                }, { compressList: List<File?>? ->
                    if (compressList.isNullOrEmpty() || compressList[0] == null || !compressList[0]!!.exists()) {
                        uploadPhoto(cutPath)
                    } else {
                        uploadPhoto(compressList[0]!!.absolutePath)
                    }
                }, { throwable: Throwable? ->
                    uploadPhoto(cutPath)
                })
            }
        }, true, 1, 1)
    }

    private fun uploadPhoto(path: String) {
        viewModel?.uploadImg(path)
    }

    /**
     * From registration, back must lead to ImproveUserInfoActivity. If it is already in the
     * activity list, normal back returns to it. Otherwise it is opened and this screen finishes.
     * The class is matched by its fully qualified name as a string.
     */
    override fun onBackPressed() {
        if (enterType == "register_enter") {
            if (ActivityUtils.getActivityList().any {
                    it.javaClass.name == "com.bririlor.user.ui.improve.ImproveUserInfoActivity"
                }
            ) {
                super.onBackPressed()
            } else {
                PageRouter.openImproveUserInfo()
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }
}
