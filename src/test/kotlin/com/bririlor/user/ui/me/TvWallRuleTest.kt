/*
 * Opens the TV wall rule page with a state of 1, switches the rule to invisible, and checks that
 * the server stores 0 for the user and that a success toast is shown.
 */
package com.bririlor.user.ui.me

import android.widget.RadioButton
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class TvWallRuleTest : JobTest() {

    @Test
    fun chosenWallRuleReachesTheServer() {
        val uid = call("api/user/index", signIn("13700000050").token).getLong("id")
        // the home's TV wall hands its state and rules to the rule page
        PageRouter.openTvWall(1, "")
        val activity = startedScreen().get()
        // The state of 1 passed to openTvWall shows as the visible-up option being checked.
        assertTrue(activity.findViewById<RadioButton>(R.id.rb_visible_up).isChecked)

        activity.findViewById<RadioButton>(R.id.rb_invisible).performClick()
        // The wait lasts until both the stored state and the toast are there.
        idleUntil { server.moments.wallStates[uid] == 0 && toastText() == "设置成功" }
        assertTrue(activity.findViewById<RadioButton>(R.id.rb_invisible).isChecked)
    }
}
