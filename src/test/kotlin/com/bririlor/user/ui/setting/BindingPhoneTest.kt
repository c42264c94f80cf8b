/*
 * Binds a new phone number through its SMS code. It asks the server to send a code for the new
 * number and reads back the code that was sent. A wrong code is refused and the old phone stays on
 * the account; the real code binds the new one.
 */
package com.bririlor.user.ui.setting

import android.view.View
import android.widget.EditText
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap
import testing.toastText

@RunWith(RobolectricTestRunner::class)
class BindingPhoneTest : JobTest() {

    @Test
    fun phoneIsBoundWithItsSmsCodeAndAWrongCodeIsRefused() {
        val uid = call("api/user/index", signIn("13800000004").token).getLong("id")
        PageRouter.openBindingPhone("")
        val activity = startedScreen().get()
        activity.findViewById<EditText>(R.id.et_phone_number).setText("13900000004")
        tap(activity.findViewById<View>(R.id.tv_code))
        idleUntil { server.accounts.sentSmsCode("13900000004") != null }
        val sent = server.accounts.sentSmsCode("13900000004")!!

        // The wrong code is chosen so it can never equal the sent one: if the server sent "000000"
        // the test types "111111", and otherwise it types "000000".
        activity.findViewById<EditText>(R.id.et_code).setText(if (sent == "000000") "111111" else "000000")
        tap(activity.findViewById<View>(R.id.tv_confirm_binding))
        idleUntil { toastText() == "验证码错误" }
        // After the refusal the account still holds its original number.
        assertEquals("13800000004", server.accounts.user(uid).phone)

        activity.findViewById<EditText>(R.id.et_code).setText(sent)
        tap(activity.findViewById<View>(R.id.tv_confirm_binding))
        idleUntil { toastText() == "绑定成功" }
        assertEquals("13900000004", server.accounts.user(uid).phone)
    }
}
