/*
 * Robolectric tests that drive the settings screen the way a user would: sign in, open it through
 * PageRouter, tap views, then check the session, dialogs, toasts, later screens and server-side
 * account state. Each test signs in with its own phone number. Work that finishes asynchronously
 * is awaited with idleUntil, which polls a condition rather than asserting it once.
 */
package com.bririlor.user.ui.setting

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.router.PageRouter
import app.user.UserSession
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.bririlor.mchat.MainActivity
import com.bririlor.user.R
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class SettingTest : JobTest() {

    @Test
    fun logOutEndsTheSessionAndReturnsToLogin() {
        signIn("13800000031")
        PageRouter.openMain()
        // The cast fails if the main screen was not the one started, so the settings screen opens
        // on top of it.
        startedScreen().get() as MainActivity
        PageRouter.openSetting()
        val setting = startedScreen().get()

        tap(setting.findViewById<View>(R.id.rl_exit_layout))
        // The confirm button comes from the service module's dialog layout, not this module's R.
        tap(shownDialog(setting).findViewById(com.bririlor.service.R.id.tv_confirm))

        assertTrue(setting.isFinishing)
        // Logging out must leave the session token empty, not merely finish the screen.
        assertEquals("", UserSession.token)
        assertTrue(startedScreen().get() is OneKeyLoginActivity)
    }

    @Test
    fun versionCheckSaysLatestUntilTheServerOffersAnUpdate() {
        signIn("13800000032")
        PageRouter.openSetting()
        val setting = startedScreen().get()
        assertEquals("1.0.0", setting.findViewById<TextView>(R.id.tv_version).text.toString())

        tap(setting.findViewById<View>(R.id.rl_version_layout))
        // No update is offered yet, so the check has to end in the up-to-date toast.
        idleUntil { toastText() == "当前已是最新版本" }

        // The APK URL points at the test server itself, so a later download would stay local.
        server.mainScreen.offerUpdate("1.0.1", server.baseUrl() + "app.apk", "修复问题", false)
        tap(setting.findViewById<View>(R.id.rl_version_layout))
        // runCatching turns a failing shownDialog into false, letting idleUntil poll until the
        // update dialog appears.
        idleUntil { runCatching { shownDialog(setting) }.isSuccess }
        assertEquals("最新版本 1.0.1", shownDialog(setting).findViewById<TextView>(com.bririlor.service.R.id.tv_version).text.toString())
    }

    @Test
    fun aboutShowsTheVersion() {
        signIn("13800000033")
        PageRouter.openSetting()
        tap(startedScreen().get().findViewById<View>(R.id.rl_about_layout))
        // The started screen is now the about page, which has its own tv_version view.
        assertEquals("1.0.0", startedScreen().get().findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun notificationSwitchesAreKeptForTheNextVisit() {
        signIn("13800000034")
        PageRouter.openSetting()
        val setting = startedScreen().get()
        tap(setting.findViewById<View>(R.id.rl_notification_settings_layout))
        var page = startedScreen().get()
        assertTrue(page.findViewById<SwitchCompat>(R.id.switch_notification_push).isChecked)
        tap(page.findViewById<SwitchCompat>(R.id.switch_notification_push))
        tap(page.findViewById<SwitchCompat>(R.id.switch_notification_sound))
        // Only the notification page is finished; the settings screen stays open, so tapping its
        // row again builds a fresh page that must read the saved values.
        page.finish()

        tap(setting.findViewById<View>(R.id.rl_notification_settings_layout))
        page = startedScreen().get()
        assertFalse(page.findViewById<SwitchCompat>(R.id.switch_notification_push).isChecked)
        assertTrue(page.findViewById<SwitchCompat>(R.id.switch_notification_sound).isChecked)
    }

    @Test
    fun theHarassSwitchIsRecordedByTheServerAndShownOnTheNextVisit() {
        val token = signIn("13800000035").token
        PageRouter.openSetting()
        var setting = startedScreen().get()
        val switch = setting.findViewById<SwitchCompat>(R.id.switch_dnd)
        tap(switch)
        // The server's account record is polled until it reports the flag set, so the tap has to
        // reach the server and not just flip the switch.
        idleUntil { call("api/account/index", token).getBoolean("isSetHarass") }
        setting.finish()

        PageRouter.openSetting()
        setting = startedScreen().get()
        // A newly opened screen fills the switch asynchronously from the account state, so it is
        // awaited rather than read at once.
        idleUntil { setting.findViewById<SwitchCompat>(R.id.switch_dnd).isChecked }
        tap(setting.findViewById<SwitchCompat>(R.id.switch_dnd))
        idleUntil { !call("api/account/index", token).getBoolean("isSetHarass") }
    }

    @Test
    fun theHiddenPrivacyDialogShowsTheProxyChoiceThatWasMade() {
        signIn("13800000036")
        PageRouter.openSetting()
        val setting = startedScreen().get() as FragmentActivity
        // Any open dialog fragment is dismissed and the pending transactions run before the title
        // is clicked eight times, so each call shows a newly built dialog.
        fun reopened(): View {
            setting.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
            setting.supportFragmentManager.executePendingTransactions()
            repeat(8) { setting.findViewById<View>(com.bririlor.service.R.id.tvTitle).performClick() }
            idleUntil { runCatching { shownDialog(setting) }.isSuccess }
            return shownDialog(setting)
        }
        tap(reopened().findViewById(R.id.rb_proxy_no))
        // The choice is read from a new dialog, so it must have been kept outside the dialog that
        // recorded it.
        assertTrue(reopened().findViewById<RadioButton>(R.id.rb_proxy_no).isChecked)
        tap(reopened().findViewById(R.id.rb_proxy))
        assertTrue(reopened().findViewById<RadioButton>(R.id.rb_proxy).isChecked)
    }
}
