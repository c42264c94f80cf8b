/*
 * Runs a foreground service for the length of a call. The caller starts it through start with the
 * peer's name and the call type, which travel as intent extras to onStartCommand. That method
 * builds the ongoing notification and promotes the service with it. Starting it again while it
 * runs only replaces the notification, because the same id is reused.
 */
package com.bririlor.live.ui.onetoone

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * Keeps a connected call running while the app is in the background: a foreground service with an
 * ongoing notification that names the other side and the call's kind, stopped when the call
 * screen goes.
 */
class RelayService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val name = intent?.getStringExtra(EXTRA_NAME).orEmpty()
        // A missing extra reads as 1, so only sysType 2 picks the first label, and any other
        // value, such as 1 or 0, gives the second.
        val kind = if (intent?.getIntExtra(EXTRA_SYS_TYPE, 1) == 2) "语音" else "视频"
        startForeground(NOTIFICATION_ID, notification("正在与${name}${kind}通话"))
        // After the process is killed, the service is not recreated with a null intent.
        return START_NOT_STICKY
    }

    private fun notification(text: String): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "通话", NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(text)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "call_relay"
        private const val NOTIFICATION_ID = 1001
        private const val EXTRA_NAME = "name"
        private const val EXTRA_SYS_TYPE = "sysType"

        fun start(context: Context, name: String, sysType: Int) {
            val intent = Intent(context, RelayService::class.java)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_SYS_TYPE, sysType)
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
