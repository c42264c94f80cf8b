/*
 * Lists four shortcut rows for fixing permission and power settings and for uploading app logs.
 * The rows are PermissionQuickBean items held in permissionList and shown by
 * PermissionQuickAdapter. A click switches on the bean's type. Types 1 to 3 open the app details,
 * notification or battery settings. Type 4 captures that row's progress views into the three
 * nullable fields and runs log(). log() builds one upload model per file in the log directory and
 * passes them to OssCore with a LogUploadListener that holds this activity weakly.
 */
package com.bririlor.user.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.C
import com.bririlor.service.model.PermissionQuickBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.user.R
import app.binding.PermissionQuickBinding
import app.ext.openBatterySettings
import app.ext.openNotificationSettings
import app.binding3.ViewBindingDelegate
import app.ext.launchScope
import app.ext.setViewInvisible
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.lang.ref.WeakReference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.setting.LogUploadListener
import app.setting.PermissionQuickAdapter
import app.user.UserSession

@Route(path = "/user/permission_quick")
class PermissionQuickActivity : MChatActivity(), OnItemClickListener {

    private val binding by ViewBindingDelegate(PermissionQuickBinding::class.java, this)

    /**
     * Null until the log row is first clicked, so setSeekBarVisible and setSeekBarProgress do
     * nothing before that.
     */
    private var seekBarLayout: LinearLayout? = null
    private var seekBarProgress: ProgressBar? = null
    private var seekBarValue: TextView? = null

    /**
     * Filled once in setupList; positions match adapter positions because the adapter is given
     * this same list.
     */
    private val permissionList = ArrayList<PermissionQuickBean>()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (permissionList.isEmpty()) {
            return
        }
        val bean = permissionList[position]
        // A type outside 1 to 4 falls through the when, and nothing happens.
        when (bean.type) {
            1 -> PermissionUtils.launchAppDetailsSettings()
            2 -> openNotificationSettings(this)
            3 -> openBatterySettings(this)
            4 -> {
                seekBarLayout = view.findViewById(R.id.llt_seek_bar)
                seekBarProgress = view.findViewById(R.id.seek_bar_progress)
                seekBarValue = view.findViewById(R.id.tv_value)
                log()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_permission_quick

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(viewBinding = binding)

        setupList()
    }

    private fun setupList() {
        // The first argument is 1 for the three settings rows and 2 for the log row; the second is
        // the type that onItemClick switches on.
        permissionList.add(PermissionQuickBean(1, 1, "权限设置"))
        permissionList.add(PermissionQuickBean(1, 2, "通知权限设置"))
        permissionList.add(PermissionQuickBean(1, 3, "电池管理器"))
        permissionList.add(PermissionQuickBean(2, 4, "日志上传"))

        val recycler = binding.rcv
        // A zero change duration means rows updated through notifyItemChanged redraw without a
        // cross-fade.
        binding.rcv.itemAnimator?.setChangeDuration(0L)
        recycler.overScrollMode = View.OVER_SCROLL_NEVER
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recycler.layoutManager = LinearLayoutManager(recycler.context, 1, false)
        val adapter = PermissionQuickAdapter(permissionList)
        adapter.setOnItemClickListener(this)
        recycler.adapter = adapter
    }

    private fun log() {
        launchScope(lifecycleScope, {
            val logFileNamePaths = FileUtils.listFilesInDir(C.getLogDir())
            // Covers both a missing directory result and an empty one.
            if (logFileNamePaths.isNullOrEmpty()) {
                ToastUtils.showShort("暂无日志")
                return@launchScope
            }

            val models = ArrayList<OssUploadModel>()
            logFileNamePaths.forEach {
                // Null entries are skipped, so models can end up empty even when the file list was
                // not; the check below covers that case.
                if (null != it) {
                    val filePath = it.path
                    // Every file gets the key appLog/<uid>/ plus the same AppUtils.getAppVersionName() value, computed
                    // per file.
                    val path =
                        "appLog" + File.separator + UserSession.getUid() + File.separator + AppUtils.getAppVersionName()
                    val md5 = FileUtils.getFileExtension(filePath)
                    models.add(OssUploadModel(filePath, md5, path, false))
                }
            }
            if (models.isEmpty()) {
                ToastUtils.showShort("暂无日志")
            } else {
                // Wrapped in a WeakReference so the pending upload does not keep this activity
                // alive.
                val listener = LogUploadListener(WeakReference(this))
                OssCore.get().uploads("sample-bucket", true, models, listener)
            }
        }, {}, {})
    }

    /**
     * 设置进度条是否可见
     */
    fun setSeekBarVisible(visible: Boolean) {
        // Acts only on the row captured by the most recent log-row click.
        seekBarLayout?.setViewInvisible(visible)
    }

    /**
     * 设置进度条进度
     */
    @SuppressLint("SetTextI18n")
    fun setSeekBarProgress(progress: Float) {
        // The float is truncated toward zero for both views, so 42.9 shows as progress 42 and the
        // text "42%".
        seekBarProgress?.progress = progress.toInt()
        seekBarValue?.text = "${progress.toInt()}%"
    }
}
