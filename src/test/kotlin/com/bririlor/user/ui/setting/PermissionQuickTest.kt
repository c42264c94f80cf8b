/*
 * Writes a log line and waits until a log file exists. It then opens the main screen until the
 * session holds a uid, because the upload folder is built from that uid. From settings it opens
 * the permission page, lays out its list and checks the four shortcut names in order. It taps the
 * last row, log upload, and waits for the success toast. Each check then confirms that a local log
 * file is stored under the user's per-version folder and that the row's progress bar is hidden.
 */
package com.bririlor.user.ui.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppLogger
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.service.constants.C
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionQuickTest : JobTest() {

    @Test
    fun thePageFromSettingsListsItsShortcutsAndUploadsTheLogs() {
        signIn("13800000041")
        AppLogger.log("permission page", "a line for the log file")
        // The upload must have a file to send, so the test waits until the log directory is
        // non-empty.
        idleUntil { File(C.getLogDir()).listFiles()?.isNotEmpty() == true }
        PageRouter.openMain()
        startedScreen()
        idleUntil { UserSession.uid != 0L }
        PageRouter.openSetting()
        tap(startedScreen().get().findViewById<View>(R.id.rl_permission_setting))
        val page = startedScreen().get()
        val rows = page.findViewById<RecyclerView>(R.id.rcv)
        // A RecyclerView creates no child views until it is measured and laid out; the 1080×1920
        // size gives it room for every row.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_utils_name).text.toString() }
        assertEquals(listOf("权限设置", "通知权限设置", "电池管理器", "日志上传"), names)

        tap(rows.getChildAt(3))
        // The page says so half a second after the last file is in.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); toastText() == "日志上传成功" }
        val folder = "sample-bucket/appLog/${UserSession.getUid()}/1.0.0/"
        val logs = File(C.getLogDir()).listFiles()!!.map { it.name }
        // The failure message prints every stored key, which shows where the logs went if none
        // match.
        assertTrue(server.storage.objects.keys.toString(), logs.any { server.storage.objects.containsKey(folder + it) })
        assertEquals(View.INVISIBLE, rows.getChildAt(3).findViewById<View>(R.id.llt_seek_bar).visibility)
    }
}
