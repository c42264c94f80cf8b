/*
 * Checks the youth mode password screen. In mode 0 the password is entered twice to set it and is
 * stored in AppPrefs. In mode 1 it is asked for: a wrong entry is refused, and the right one turns
 * the mode off.
 */
package com.bririlor.user.ui.youth

import app.common.AppPrefs
import app.router.PageRouter
import com.bririlor.user.R
import com.kenny.separatededittext.SeparatedEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class YouthModePasswordTest : JobTest() {

    @Test
    fun passwordIsSetTwiceThenAskedToLeaveAndAWrongOneIsRefused() {
        PageRouter.openYouthModePwd(0)
        var activity = startedScreen().get()
        var code = activity.findViewById<SeparatedEditText>(R.id.et_code)
        // Each six-digit setText counts as one full entry; the second differs from the first, so
        // setting starts over.
        code.setText("123456")
        code.setText("123465")
        assertEquals("密码不一致，请重新设置", toastText())
        code.setText("123456")
        code.setText("123456")
        assertEquals("设置成功", toastText())
        assertEquals("123456", AppPrefs.getString("youth_mode_password", ""))

        // at the next start the app asks for it (type 1: no way back)
        PageRouter.openYouthModePwd(1)
        activity = startedScreen().get()
        code = activity.findViewById(R.id.et_code)
        code.setText("654321")
        assertEquals("密码错误", toastText())
        assertEquals("123456", AppPrefs.getString("youth_mode_password", ""))
        // The right password clears the stored one, which is what turning the mode off amounts to
        // here.
        code.setText("123456")
        assertEquals("关闭成功", toastText())
        assertEquals("", AppPrefs.getString("youth_mode_password", ""))
    }
}
