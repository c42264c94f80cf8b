/*
 * Sets up the app's shared services when the process starts, in a fixed order: the static
 * instance, logging, the router, the database and then the IM. Later code reaches all of this
 * through getInstance. A lifecycle callback keeps createdActivityCount as created minus destroyed
 * activities. The chat notification and log-out helpers both use the notification manager.
 */
package com.bririlor.mchat

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.common.AppLogger
import app.router.PageRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.bririlor.service.BaseApp
import com.bririlor.service.core.DaoCore
import com.bririlor.service.core.IMCore

/**
 * The Application the manifest names: counts the activities alive and posts the chat
 * notifications.
 */
class App : BaseApp() {

    /**
     * Rises in onActivityCreated and falls in onActivityDestroyed, so with three screens opened
     * and one finished it reads 2, and zero means no activity is alive.
     */
    var createdActivityCount = 0

    override fun onCreate() {
        super.onCreate()
        // Set first so getInstance works for anything the following init calls reach; called
        // before onCreate, getInstance throws because instance is lateinit.
        instance = this
        // Logs go to files in the folder the permission page uploads from.
        AppLogger.configureLogger()
        initRouter()
        DaoCore.initDao(this)
        IMCore.init()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdActivityCount++
            }

            override fun onActivityDestroyed(activity: Activity) {
                createdActivityCount--
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * ARouter finds its route tables by scanning the dex files, or else reads the list it cached for
     * this version: the list is handed to it that way, which works where no dex files are (a JVM).
     */
    private fun initRouter() {
        // The installed package's versionName and versionCode are written as the cache's last
        // version, so ARouter sees the cache as current and reads ROUTER_MAP instead of scanning.
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_TABLES.map { "com.alibaba.android.arouter.routes.$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
        // Must come after the preferences are written; apply updates the in-memory preferences at
        // once, so init sees them before the disk write ends.
        ARouter.init(this)
    }

    /**
     * On log-out the chat notifications of the user who leaves are taken away and the login screen opens;
     * MainActivity then finishes every other screen.
     */
    fun onExitApp() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        PageRouter.openOneKeyLogin()
    }

    fun postChatNotification(context: Context, notifyId: Int, title: String?, content: String?, bitmap: Bitmap?, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHAT_CHANNEL, "chat", NotificationManager.IMPORTANCE_HIGH))
        }
        // notifyId doubles as the request code, so each chat keeps its own pending intent, and
        // FLAG_UPDATE_CURRENT puts the newest intent's extras into one that already exists for
        // that id.
        val pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHAT_CHANNEL)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle(title)
            .setContentText(content)
            .setLargeIcon(bitmap)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting again with the same notifyId replaces the shown notification rather than adding
        // one, and setAutoCancel removes it when tapped.
        manager.notify(notifyId, notification)
    }

    companion object {
        private const val CHAT_CHANNEL = "chat"
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app", "ARouter\$\$Providers\$\$app"
        )
        private lateinit var instance: App

        fun getInstance(): App = instance
    }
}
