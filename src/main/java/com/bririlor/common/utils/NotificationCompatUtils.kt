/*
 * Groups notification helpers: a Channel record holding a notification channel's settings, and
 * static methods that cancel notifications through the system NotificationManager.
 * cancelNotification removes one notification by its id, while cancelAll2 removes every
 * notification the app has posted.
 */
package com.bririlor.common.utils

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.annotation.Keep

class NotificationCompatUtils{
    /**
     * Keep stops shrinking tools from removing or renaming this class and its members.
     */
    @Keep
    data class Channel(
        val channelId: String,
        val name: CharSequence,
        val importance: Int,
        val description: String? = null,
        val lockScreenVisibility: Int = -1,
        val vibrate: LongArray? = null,
        val sound: Uri? = null
    )

    companion object {
        // 取消特定通知
        fun cancelNotification(context: Context, id: Int) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(id)
        }
        // 取消所有通知
        fun cancelAll2(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }




}
