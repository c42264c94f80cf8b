/*
 * Drives the settings screen: init fills static views and reads cached preferences, observe wires
 * SettingViewModel LiveData to the switches and the update flow, and onClick routes each row to a
 * page, a dialog or a coroutine task. The do-not-disturb switch is re-synced from the server's
 * user info, while the personalised switch mirrors a value kept in AppPrefs. Cache size is summed
 * from cacheDir and, when storage is mounted, externalCacheDir, and clearing deletes the same
 * directories. A version check flows from fetchAppConfigs through checkUpdate into an
 * UpdateDialog, whose progress and dismissal are driven by downloadApk until onDestroy detaches
 * it.
 */
package com.bririlor.user.ui.setting

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.SettingBinding
import app.common.AppPrefs
import app.common.DownloadListener
import app.common.Downloader
import app.ext.launchScope
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.gift.HintDialog
import app.gift.HintMsgDialog
import app.gift.UpdateDialog
import app.router.PageRouter
import app.setting.PrivacyDialog
import app.setting.SettingViewModel
import app.user.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.UpdateData
import com.bririlor.user.R
import com.blankj.utilcode.util.FileUtils
import app.view.ThrottleClickListener
import java.io.File
import java.math.BigDecimal
import app.binding3.ViewBindingDelegate
import common.FileStorage

@Route(path = "/user/setting")
class SettingActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(SettingBinding::class.java, this)
    /**
     * Kept so the download callbacks can report progress to, and dismiss, the dialog that started
     * them; it is cleared in onDestroy.
     */
    private var updateDialog: UpdateDialog? = null
    /**
     * Null until initViewModel runs, so every use goes through ?. and does nothing if it is
     * reached earlier.
     */
    private var viewModel: SettingViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.run {
            // Title-bar clicks open the privacy dialog only through onThrottledClick; onClickIndex
            // ignores individual taps.
            setTitleClickListener(object : ThrottleClickListener(8) {
                override fun onThrottledClick(view: View) {
                    PrivacyDialog().show(supportFragmentManager)
                }

                override fun onClickIndex(view: View, index: Int) {}
            })
        }

        binding.invite2Layout.setViewGone(UserSession.gender == 2)

        // Runs getCacheSizeText through launchScope and shows the string it returns; the failure
        // path blanks the label.
        lifecycleScope.launchScope(
            { getCacheSizeText(this@SettingActivity) }, { binding.tvCacheSize.text = it },
            failure = { binding.tvCacheSize.text = "" }
        )

        val versionName = AppUtils.getAppVersionName()
        binding.tvVersion.text = versionName
        // A checked switch sends "1" and an unchecked one sends "2" to setHarass; harassResult
        // then refetches user info, so the switch ends up showing the stored value.
        binding.switchDnd.setOnClickListener {
            val state = if (binding.switchDnd.isChecked) "1" else "2"
            viewModel?.setHarass(state)
        }

        binding.inviteLayout.setViewGone(UserSession.gender == 1)

        // 初始化拒绝免打扰的按钮
        binding.switchDnd.setOnClickListener {
            val state = if (binding.switchDnd.isChecked) "1" else "2"
            viewModel?.setHarass(state)
        }

        // 初始化个性化服务开关状态
        val isPersonalisedEnabled = AppPrefs.getBoolean("personalise_switch", true)
        // The default of true means the switch shows on until the user changes it; the viewMask2
        // click reads the same key with the same default.
        binding.switchPersonalise.isChecked = isPersonalisedEnabled

        binding.invisibleLayout.setViewGone(!UserSession.isVip)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(SettingViewModel::class.java)
    }

    override fun observe() {
        // Any error dismisses the loader and refetches user info, so switchDnd is reset to the
        // server state after a failed setHarass.
        viewModel?.errData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
            viewModel?.fetchUserInfo()
        }
        // The configs are cached on UserSession before checkUpdate decides whether to prompt.
        viewModel?.appConfigs?.observe(this) {
            dismissLoadingDialog()
            UserSession.appConfigs = it
            checkUpdate(it)
        }
        viewModel?.harassResult?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            viewModel?.fetchUserInfo()
        }
        viewModel?.userInfo?.observe(this) {
            dismissLoadingDialog()
            binding.switchDnd.isChecked = it.isSetHarass
        }
        // This is the initial fetch; switchDnd is only set from isSetHarass once userInfo arrives.
        viewModel?.fetchUserInfo()
    }

    override fun onClick() {
        setDebouncedClickListeners(
            binding.viewMask2,
            binding.feedBackLayout,
            binding.blackListLayout,
            binding.invisibleLayout,
            binding.notificationSettingsLayout,
            binding.clearCacheLayout,
            binding.aboutLayout,
            binding.exitLayout,
            binding.accountSafetyLayout,
            binding.permissionSettingLayout,
            binding.youthModeLayout,
            binding.versionLayout,
            binding.privacyManagerLayout,
            binding.inviteLayout,
            binding.invite2Layout,
            binding.reluanchLayout
        ) {
            // it is the clicked view, and each branch matches it against one of the binding views
            // registered above.
            when (it) {
                binding.reluanchLayout -> {
                    HintDialog(272, 139, false).run {
                        setMessage("应用修复")
                        setCancelText("取消")
                        setConfirmText("确定")
                        setListener(object : HintDialog.ConfirmListener {
                            override fun onConfirm() {
                                AppUtils.relaunchApp(true)
                                this@run.dismiss()
                            }

                        })
                        show(supportFragmentManager)
                    }
                }
                binding.invite2Layout -> {
                    PageRouter.openInviteOther()
                }
                binding.viewMask2 -> { // 个性化服务
                    viewModel?.activationStatistics()
                    // 检查个性化服务当前是否开启
                    // 开启的意思就是实现个性化服务
                    // 关闭就意味着不会再为你推荐个性化内容
                    val isOpen = AppPrefs.getBoolean("personalise_switch", true)

                    // Turning the service off needs confirmation in a dialog, while turning it on
                    // applies at once; both paths write the preference and the switch together so
                    // they stay in sync.
                    if (isOpen) {
                        HintMsgDialog(272, 220).run {
                            setTitle("关闭个性化服务")
                            setMessage("关闭后不会再为你推荐个性化内容，浏览体验将下降")
                            setCancelText("取消")
                            setConfirmText("确定")
                            setCancelListener {
                                dismiss()
                            }
                            setConfirmListener {
                                dismiss()
                                // isOpen was captured at click time and is true on this path, so
                                // confirming always stores false.
                                AppPrefs.put("personalise_switch", !isOpen)
                                binding.switchPersonalise.isChecked = !isOpen
                            }
                            show(supportFragmentManager)
                        }
                    } else {
                        AppPrefs.put("personalise_switch", !isOpen)
                        binding.switchPersonalise.isChecked = !isOpen
                    }
                }
                // Shows the loader; the appConfigs or errData observer dismisses it when the
                // request ends.
                binding.versionLayout -> {
                    showLoadingDialog()
                    viewModel?.fetchAppConfigs()
                }
                binding.accountSafetyLayout -> PageRouter.openAccountSafety()
                binding.feedBackLayout -> PageRouter.openFeedback()
                binding.blackListLayout -> PageRouter.openBlackList()
                binding.invisibleLayout -> PageRouter.openInvisible()
                binding.notificationSettingsLayout -> PageRouter.openNotificationSetting()
                binding.youthModeLayout -> PageRouter.openYouthMode()
                binding.clearCacheLayout -> {
                    // Both the success and the failure callbacks show 0MB, so the label reads 0MB
                    // even if the deletion throws.
                    lifecycleScope.launchScope(
                        { clearAppCache(this@SettingActivity) },
                        { binding.tvCacheSize.text = "0MB" },
                        { binding.tvCacheSize.text = "0MB" }
                    )
                }
                binding.aboutLayout -> PageRouter.openAbout()
                binding.exitLayout -> {
                    HintDialog(272, 139, false).run {
                        setMessage("确定要退出登录吗？")
                        setCancelText("取消")
                        setConfirmText("退出")
                        // LogoutCallback receives this dialog so it can dismiss it before logging
                        // out and finishing the activity.
                        setListener(LogoutCallback(this, this@SettingActivity))
                        show(supportFragmentManager)
                    }
                }
                binding.permissionSettingLayout -> {
                    PageRouter.openPermissionQuick()
                }
                binding.privacyManagerLayout -> {
                    PageRouter.openPrivacyManager()
                }
                binding.inviteLayout -> PageRouter.openInviteCode()
            }
        }
    }


    /**
     * 清楚app本地缓存
     */
    private fun clearAppCache(context: Context) {
        FileUtils.delete(context.cacheDir)
        // The external cache is deleted only when external storage is mounted, the same check that
        // getCacheSizeText uses.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils.delete(context.externalCacheDir)
        }
    }

    /**
     * Sums file lengths recursively; a null dir, or one whose listFiles returns null because it is
     * not a directory or cannot be read, counts as 0.
     */
    private fun getDirSize(dir: File?): Long {
        var size: Long = 0
        val files = dir?.listFiles() ?: return size
        for (i in files.indices) {
            size += if (files[i].isDirectory) {
                getDirSize(files[i])
            } else {
                files[i].length()
            }
        }
        return size
    }

    /**
     * Each unit is an integer division of the one before, so fractions are dropped before the
     * BigDecimal scaling: 2,621,440 bytes gives kiloByte 2560, megaByte 2 and "2.00MB", and
     * 3,221,225,472 bytes gives gigaByte 3 and "3.00GB". Anything under 1 MB prints "0.00MB".
     */
    private fun formatSize(size: Long): String {
        val kiloByte = size / 1024
        val megaByte = kiloByte / 1024
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result1 = BigDecimal(megaByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result2 = BigDecimal(gigaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        // Reached only at one terabyte or more.
        val result3 = BigDecimal.valueOf(teraBytes)
        return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }

    /**
     * 获取app缓存的大小
     */
    private fun getCacheSizeText(context: Context): String {
        // Reads the same directories that clearAppCache deletes, so the label matches what
        // clearing removes.
        var cacheSize = getDirSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getDirSize(context.externalCacheDir)
        }
        return formatSize(cacheSize)
    }

    private fun checkUpdate(appConfigs: AppConfigs) {
        // If the activity is not resumed when the configs arrive, nothing is shown, not even the
        // up-to-date toast.
        if (!isResumed) return
        // A prompt needs both isUpdate and a non-empty updateData.url; otherwise the user is told
        // the app is already current.
        if (appConfigs.isUpdate && !TextUtils.isEmpty(appConfigs.updateData?.url)) {
            val data: UpdateData = appConfigs.updateData ?: return
            if (TextUtils.isEmpty(data.url)) return
            // data.isUpdate serves as the forced-update flag for both the dialog and downloadApk.
            updateDialog = UpdateDialog(data.isUpdate).apply {
                setUpdateData(data)
                setListener(object : UpdateDialog.UpdateListener {
                    override fun onDownload(url: String) {
                        downloadApk(url, data.isUpdate)
                    }

                    override fun onCancel(isForcedUpdate: Boolean) {

                    }
                })
                show(supportFragmentManager)
            }
        } else {
            ToastUtils.showShort("当前已是最新版本")
        }
    }

    private fun downloadApk(url: String, isForcedUpdate: Boolean) {
        // The target file sits in FileStorage and takes its name from the url.
        var pathUrl = FileStorage.getFile(FileUtils.getFileName(url)).absolutePath

        var file = File(pathUrl)
        // 已存在的文件删除失败时，改用新的文件名
        if (file.exists() && !FileUtils.delete(pathUrl)) {
            // A timestamped name is used so the download does not target a stale file that could
            // not be removed.
            pathUrl = FileStorage.getFile("MChatApp" + System.currentTimeMillis() + ".apk").absolutePath
        }

        // The callbacks reach the dialog through the updateDialog field, so once onDestroy nulls
        // it they no longer touch it.
        Downloader.download(url, pathUrl, object : DownloadListener {
            override fun onCompleted(task: BaseDownloadTask?) {
                AppUtils.installApp(task?.path)
                NotificationCompatUtils.cancelAll2(this@SettingActivity)

                // A forced update keeps its dialog open; only an optional one is dismissed.
                if (!isForcedUpdate) updateDialog?.dismiss()
            }

            override fun onError(task: BaseDownloadTask?, e: Throwable) {
                // Deletes whatever was written at the task path before reporting the failure.
                FileUtils.delete(task?.path)
                ToastUtils.showShort("更新失败")

                NotificationCompatUtils.cancelNotification(this@SettingActivity, 990)

                if (!isForcedUpdate) updateDialog?.dismiss()
            }

            override fun onProgress(task: BaseDownloadTask?, speed: Float, sofar: Float, percent: Int) {
                updateDialog?.setProgress(percent)
            }
        })
    }

    override fun onDestroy() {
        // The listener is cleared first so that none is attached while the dialog is dismissed,
        // and then the reference is dropped.
        updateDialog?.setListener(null)
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroy()
    }

}
