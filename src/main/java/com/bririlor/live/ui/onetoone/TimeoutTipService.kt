/*
 * After each start, waits 500 ms and then shows a two-button hint dialog over the current top
 * activity, offering to open a private conversation with a user whose call went unanswered.
 * startTipService writes uid, avatar, name and gender into intent extras. onStartCommand reads
 * them back and posts showTipAfterDelay on the main looper, which checks them and calls
 * showTipDialog. Either dialog button dismisses the dialog and stops the service, and confirm also
 * routes to the conversation. Binding returns a TipResultReceiver that only logs result code 1.
 */
package com.bririlor.live.ui.onetoone

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.os.IResultReceiver
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.service.BaseApp
import com.bririlor.service.model.im.MessageCallInviteBean
import app.gift.HintMsgDialog
import app.router.PageRouter
import app.user.UserSession

class TimeoutTipService : Service() {

    /**
     * Fully qualified class name, used as the log tag by every lifecycle log call.
     */
    val tag = TimeoutTipService::class.java.name

    override fun onCreate() {
        super.onCreate()
        Log.i(tag, "onCreate()")
    }

    override fun onBind(intent: Intent): IBinder {
        Log.i(tag, "onBind()")
        return TipResultReceiver()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(tag, "onUnbind()")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Log.i(tag, "onDestroy()")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent all four values are null; when the intent exists but lacks "gender",
        // gender falls back to 0 and is never null.
        val uid = intent?.getStringExtra("uid")
        val avatar = intent?.getStringExtra("avatar")
        val name = intent?.getStringExtra("name")
        val gender = intent?.getIntExtra("gender", 0)
        // The dialog must be built on the main thread; each start posts its own callback, so two
        // starts within 500 ms each lead to a dialog.
        Handler(Looper.getMainLooper()).postDelayed({
            showTipAfterDelay(uid, avatar, name, gender, this)
        }, 500)
        Log.i(tag, "onStartCommand()")
        // Returns the superclass's default start mode; the service keeps running until one of the
        // dialog buttons stops it, or it stops itself when no dialog can be shown.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * A null user, a non-positive session uid, or an empty avatar or name starts nothing; for
         * example an empty avatar returns without an intent.
         */
        fun startTipService(packageContext: Context, user: MessageCallInviteBean.User?) {
            if (user == null) {
                return
            }
            val uid = user.uid
            val avatar = user.avatar
            val name = user.name
            val gender = user.gender
            if (UserSession.getUid() > 0 && !avatar.isNullOrEmpty() && !name.isNullOrEmpty()) {
                val intent = Intent(packageContext, TimeoutTipService::class.java)
                // uid is sent as a String because onStartCommand reads it with getStringExtra.
                intent.putExtra("uid", uid.toString())
                intent.putExtra("avatar", avatar)
                intent.putExtra("name", name)
                intent.putExtra("gender", gender)
                packageContext.startService(intent)
            }
        }

        private fun showTipAfterDelay(uid: String?, avatar: String?, name: String?, gender: Int?, service: TimeoutTipService) {
            // Any missing extra, such as an intent redelivered without data, skips the dialog, and
            // with no dialog to stop it the service stops itself.
            if (uid == null || avatar == null || name == null || gender == null) {
                service.stopSelf()
                return
            }
            service.showTipDialog(uid, avatar, name, gender)
        }

        /**
         * An explicit intent naming this class stops the service however many times it was
         * started.
         */
        private fun onTipCancelClick(dialog: HintMsgDialog, service: TimeoutTipService, v: View) {
            dialog.dismiss()
            service.stopService(Intent(BaseApp.getBaseApplication(), TimeoutTipService::class.java))
        }

        /**
         * Opens the conversation with the same uid, avatar and name that were shown, then stops
         * the service like cancel does.
         */
        private fun onTipConfirmClick(dialog: HintMsgDialog, uid: String, avatar: String, name: String, service: TimeoutTipService, v: View) {
            dialog.dismiss()
            PageRouter.openConversation(uid, avatar, name, 1)
            service.stopService(Intent(BaseApp.getBaseApplication(), TimeoutTipService::class.java))
        }
    }

    private fun showTipDialog(uid: String, avatar: String, name: String, gender: Int) {
        // The top activity may be null or not a FragmentActivity; either case makes the cast
        // throw, the result becomes null, no dialog is shown and the service stops itself.
        try {
            ActivityUtils.getTopActivity() as FragmentActivity
        } catch (e: Exception) {
            null
        }?.let { topActivity ->
            val hintMsgDialog = HintMsgDialog(272, 221)
            hintMsgDialog.setTitle("暂时无人接听")
            hintMsgDialog.setMessage("Ta好像不在\n快去私聊留个言吧")
            hintMsgDialog.setCancelText("取消")
            hintMsgDialog.setConfirmText("确定")
            // Both listeners capture this service and the dialog so a click can dismiss it and
            // stop the service.
            hintMsgDialog.setCancelListener { v: View -> onTipCancelClick(hintMsgDialog, this, v) }
            hintMsgDialog.setConfirmListener { v: View -> onTipConfirmClick(hintMsgDialog, uid, avatar, name, this, v) }
            hintMsgDialog.show(topActivity.supportFragmentManager)
        } ?: stopSelf()
    }

    /**
     * Binder returned from onBind; send ignores every result code except 1, which it only logs.
     */
    inner class TipResultReceiver : IResultReceiver.Stub() {
        override fun send(resultCode: Int, resultData: Bundle?) {
            if (resultCode == 1) {
                Log.i(tag, "send_code_1")
            }
        }
    }
}
