/*
 * Shows a delayed hint dialog. Each start reads the "msg" extra and, 500 ms later on the main
 * thread, shows a HintMsgDialog over the top FragmentActivity. Either dialog button dismisses it
 * and stops the service. Binding returns a result receiver that only logs result code 1.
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
import app.gift.HintMsgDialog
import com.blankj.utilcode.util.ServiceUtils

/**
 * 启动后延迟弹出 "msg" 中的提示内容
*/
class SpeedMatchTipService : Service() {

    val TAG: String = SpeedMatchTipService::class.java.name
    private fun showMessageDialog(msg: String) {
        var activity: FragmentActivity? = null
        try {
            // A top activity that is not a FragmentActivity yields null, and exceptions are
            // swallowed; then no dialog shows and nothing stops the service.
            activity = ActivityUtils.getTopActivity()as? FragmentActivity
        } catch (_: Exception) {}
        if (activity == null) return

        val messageDialog = HintMsgDialog(272, 221)
        messageDialog.setMessage(msg)
        messageDialog.setCancelText("取消")
        messageDialog.setConfirmText("确定")
        // The cancel and confirm listeners behave the same way.
        messageDialog.setCancelListener {
            messageDialog.dismiss()
            ServiceUtils.stopService(SpeedMatchTipService::class.java)
        }
        messageDialog.setConfirmListener {
            messageDialog.dismiss()
            ServiceUtils.stopService(SpeedMatchTipService::class.java)
        }
        messageDialog.show(activity.supportFragmentManager)
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "onBind()")
        // Each bind returns a new receiver instance.
        return SpeedMatchResultReceiver()
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()")
    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy()")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra leaves an empty message.
        val msg : String = intent?.getStringExtra("msg") ?: ""
        val handler = Handler(Looper.getMainLooper())
        // Each start posts its own dialog, so two quick starts show two dialogs.
        handler.postDelayed(
            Runnable { showMessageDialog(msg) },
            500
        )
        Log.i(TAG, "onStartCommand()")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind()")
        return super.onUnbind(intent)
    }

    inner class SpeedMatchResultReceiver () : IResultReceiver.Stub() {
        override fun send(resultCode: Int, resultData: Bundle?) {
            // Only resultCode 1 is logged, and any other code is ignored.
            if (resultCode == 1) {Log.i(TAG, "send_code_1")}
        }

    }

    companion object

}
