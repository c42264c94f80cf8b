/*
 * Checks that the Application Robolectric builds from the manifest is App, and that App and
 * BaseApp hand out that same object.
 */
package com.bririlor.mchat

import org.robolectric.RuntimeEnvironment
import com.bririlor.service.BaseApp
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun manifestApplicationIsCreatedAndHandedOut() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.getInstance())
        // assertSame checks identity, not equality, so a second instance would fail.
        assertSame(app, BaseApp.getContext())
        assertSame(app, BaseApp.getBaseApplication())
    }
}
