/*
 * Checks that the daily sign-in dialog the main screen shows at start really records a sign-in on
 * the server.
 */
package com.bririlor.mchat

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.router.PageRouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInDialog
import testing.JobTest
import testing.startedScreen
import testing.tap

/** The main screen offers the daily sign-in at start; signing in there is recorded by the server. */
@RunWith(RobolectricTestRunner::class)
class DailySignInTest : JobTest() {

    @Test
    fun signInFromTheStartDialogIsRecorded() {
        val token = signIn("13900000021").token
        PageRouter.openMain()
        val main = startedScreen().get() as FragmentActivity
        // The dialog is looked up again on each call because the fragment appears only after the
        // main screen's start work has run.
        fun dialog() = main.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().firstOrNull()
        idleUntil { dialog()?.view != null }
        tap(dialog()!!.requireView().findViewById<View>(com.bririlor.home.R.id.tv_sign))
        // The server's check endpoint is polled until it reports the sign-in state as true.
        idleUntil { call("api/signin/check", token).getBoolean("state") }
    }
}
