package com.bririlor.mchat

import androidx.viewpager2.widget.ViewPager2
import app.router.PageRouter
import app.user.UserSession
import app.util.LiveBus
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.ExitAppEvent
import com.xiaosuiyue.glive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen

/** The main screen: at start it fetches the configs and connects IM; exit_app logs out to the login screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest : JobTest() {

    @Test
    fun startsWithItsTabsConnectsImAndLogsOutToLogin() {
        signIn("13900000011")
        PageRouter.openMain()
        val main = startedScreen().get() as MainActivity
        idleUntil { IMCore.liveDataIMIsConnect.value == true }
        assertEquals(5, main.findViewById<ViewPager2>(R.id.vp2).adapter!!.itemCount)

        LiveBus.getChannel("exit_app").post(ExitAppEvent(0, ""))
        assertTrue(startedScreen().get() is OneKeyLoginActivity)
        assertEquals("", UserSession.token)
    }
}
