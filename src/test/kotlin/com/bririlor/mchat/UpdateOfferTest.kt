/*
 * Has the server's configs offer an update, then checks that the main screen shows UpdateDialog
 * with the offered version.
 */
package com.bririlor.mchat

import android.widget.TextView
import app.gift.UpdateDialog
import app.router.PageRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen

/** An update the server's configs offer is shown by the main screen at start. */
@RunWith(RobolectricTestRunner::class)
class UpdateOfferTest : JobTest() {

    @Test
    fun anUpdateOfferedByTheConfigsShowsTheUpdateDialog() {
        // The offer has to be set before sign-in and before the main screen opens, because the
        // update dialog comes from the configs fetched at start.
        server.mainScreen.offerUpdate("2.0.0", server.baseUrl() + "app.apk", "新版本", true)
        signIn("13900000051")
        PageRouter.openMain()
        val main = startedScreen().get() as MainActivity
        idleUntil { main.supportFragmentManager.fragments.any { it is UpdateDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
        // single fails the test if the dialog was added more than once.
        assertEquals("最新版本 2.0.0", dialog.requireView().findViewById<TextView>(com.bririlor.service.R.id.tv_version).text.toString())
    }
}
