/*
 * Shows a call-permission warning over the top activity each time the service is started.
 * onStartCommand reads the "msg" extra and, 1500 ms later on the main thread, showTipDialog
 * displays it in a HintMsgDialog. Both buttons dismiss the dialog and stop the service, and
 * confirm also opens the app's settings page. Binding returns a ResultReceiverStub that only logs
 * result code 1.
 */
package com.bririlor.live.ui.onetoone

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.os.IResultReceiver
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ServiceUtils
import app.gift.HintMsgDialog

/**
 * 后台服务 显示无权限提示
 */
class PermissionTipService : Service() {

    val tag: String = PermissionTipService::class.java.name

    companion object {}

    override fun onCreate() {
        super.onCreate()
        Log.i(tag, "onCreate()")
    }

    override fun onBind(intent: Intent): IBinder {
        Log.i(tag, "onBind()")
        return ResultReceiverStub()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra gives an empty message; each start posts its own delayed dialog, so
        // repeated starts can show several dialogs.
        val msg = intent?.getStringExtra("msg") ?: ""
        Handler(Looper.getMainLooper()).postDelayed({
            showTipDialog(msg)
        }, 1500)
        Log.i(tag, "onStartCommand()")
        // 调用父类方法
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(tag, "onUnbind()")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Log.i(tag, "onDestroy()")
        super.onDestroy()
    }

    private fun showTipDialog(msg: String) {
        var activity: FragmentActivity? = null
        try { // 获取栈顶 activity
            // If the top activity is missing or not a FragmentActivity, the exception is caught
            // and activity stays null, so no dialog appears and the service is not stopped here.
            activity = ActivityUtils.getTopActivity() as FragmentActivity
        } catch (e: Exception) {
        }
        if (activity == null) return
        // Exceptions while building or showing the dialog are swallowed as well.
        try {
            HintMsgDialog(272, 221).apply {
                setTitle("通话权限受阻提醒")
                setMessage(msg)
                setCancelText("取消")
                setConfirmText("确定")
                setCancelListener {
                    dismiss()
                    // Both buttons stop the service, so it lives only until the user answers.
                    // Confirm also calls PermissionUtils.launchAppDetailsSettings() first.
                    ServiceUtils.stopService(PermissionTipService::class.java)
                }
                setConfirmListener {
                    dismiss()
                    PermissionUtils.launchAppDetailsSettings()
                    ServiceUtils.stopService(PermissionTipService::class.java)
                }
            }.show(activity.supportFragmentManager)
        } catch (e: Exception) {
        }
    }

    /** 回调 */
    inner class ResultReceiverStub : IResultReceiver.Stub() {
        override fun send(resultCode: Int, resultData: Bundle?) {
            // Only resultCode 1 is handled, by logging; any other code is ignored.
            when (resultCode) { // 回调操作
                1 -> Log.i(tag, "send_code_1")
            }
        }
    }
}
