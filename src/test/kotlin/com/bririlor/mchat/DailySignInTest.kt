package com.bririlor.mchat

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.pay.SignInSuccessDialog
import app.router.PageRouter
import com.bririlor.user.ui.me.WelfareCenterActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInDialog
import testing.JobTest
import testing.startedScreen
import testing.tap

/**
 * The main screen offers the daily sign-in at start; signing in there is recorded by the server, and
 * the success dialog's confirm leads on to the day's tasks.
 */
@RunWith(RobolectricTestRunner::class)
class DailySignInTest : JobTest() {

    @Test
    fun signInFromTheStartDialogIsRecorded() {
        val token = signIn("13900000021").token
        PageRouter.openMain()
        val main = startedScreen().get() as FragmentActivity
        fun dialog() = main.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().firstOrNull()
        idleUntil { dialog()?.view != null }
        tap(dialog()!!.requireView().findViewById<View>(com.bririlor.home.R.id.tv_sign))
        idleUntil { call("api/signin/check", token).getBoolean("state") }
        fun success() = main.supportFragmentManager.fragments.filterIsInstance<SignInSuccessDialog>().firstOrNull()
        idleUntil { success()?.view != null }
        tap(success()!!.requireView().findViewById<View>(com.bririlor.service.R.id.tv_ok))
        assertTrue(startedScreen().get() is WelfareCenterActivity)
    }
}
