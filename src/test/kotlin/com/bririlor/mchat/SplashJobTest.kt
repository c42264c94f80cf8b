/*
 * Starts whatever activity the manifest names as the launcher, and lets the main looper run so the
 * privacy dialog is added. It then agrees to the policy and checks both the next screen and the
 * stored consent flag.
 */
package com.bririlor.mchat

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.AppPrefs
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.xiaosuiyue.glive.R
import dialog.PrivacyPolicyDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.JobTest
import testing.startedScreen

/** The launcher: the splash asks for consent to the privacy policy, then leads to the login screen. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest : JobTest() {

    @Test
    fun consentIsAskedRememberedAndLeadsToLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, so the test follows the manifest
        // rather than a fixed class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // first throws if no DialogFragment was added, which fails the test when the dialog is
        // missing.
        val dialog = (splash as FragmentActivity).supportFragmentManager.fragments.first { it is DialogFragment }
        assertTrue(dialog is PrivacyPolicyDialog)
        dialog.requireView().findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(startedScreen().get() is OneKeyLoginActivity)
        // The consent is kept under app_is_show_privacy_policy_dialog, so later starts can find it
        // already given.
        assertTrue(AppPrefs.getBoolean("app_is_show_privacy_policy_dialog"))
    }
}
