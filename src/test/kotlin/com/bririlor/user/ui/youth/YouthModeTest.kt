/*
 * Follows youth mode end to end. The youth mode screen shows it off, and its setting button opens
 * the password screen, where two equal entries turn it on. The next main-screen start then opens
 * the password screen in mode 1, which back does not close.
 */
package com.bririlor.user.ui.youth

import android.view.View
import android.widget.TextView
import app.router.PageRouter
import com.bririlor.mchat.MainActivity
import com.bririlor.user.R
import com.kenny.separatededittext.SeparatedEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap

@RunWith(RobolectricTestRunner::class)
class YouthModeTest : JobTest() {

    @Test
    fun youthModeTurnedOnIsAskedForAtTheNextStart() {
        signIn("13800000035")
        PageRouter.openYouthMode()
        val youth = startedScreen().get()
        assertEquals("青少年模式未开启", youth.findViewById<TextView>(R.id.tv_current_status).text.toString())
        tap(youth.findViewById<View>(R.id.tv_setting))
        val code = startedScreen().get().findViewById<SeparatedEditText>(R.id.et_code)
        // Two equal entries, the same as setting a password, turn youth mode on.
        code.setText("123456")
        code.setText("123456")

        // the next start: the main screen asks for the password, with no way back
        PageRouter.openMain()
        assertTrue(startedScreen().get() is MainActivity)
        // Each startedScreen() call takes the next started screen: the main screen first, then the
        // password screen it starts.
        val asked = startedScreen().get() as SettingYouthModeActivity
        assertEquals(1, asked.mode)
        assertEquals("青少年模式已开启", asked.findViewById<TextView>(R.id.tv_current_status).text.toString())
        asked.onBackPressed()
        assertFalse(asked.isFinishing)
    }
}
