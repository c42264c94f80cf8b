/*
 * Opens the WeChat setting screen as a female user and submits a WeChat number with a call time,
 * which is refused once and then accepted. It then opens the screen again to check that the saved
 * values are shown while in review.
 */
package com.bririlor.user.ui.me

import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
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
class SetWxTest : JobTest() {

    @Test
    fun savedWeChatNumberIsShownBackWhileInReview() {
        val uid = call("api/user/index", signIn("13700000030", gender = 2).token).getLong("id")
        ARouter.getInstance().build("/user/set_wx").navigation()
        var activity = startedScreen().get()
        val ok = activity.findViewById<TextView>(R.id.tv_ok)
        // Waiting for the button's text means the screen's current state has loaded before the
        // fields are filled.
        idleUntil { ok.text == "完成" }
        activity.findViewById<EditText>(R.id.et_wx).setText("wx_anchor01")
        // the server takes 60 to 200 minutes in tens only
        activity.findViewById<EditText>(R.id.et_call_time).setText("65")
        tap(ok)
        // 65 lies inside 60 to 200 but is not a multiple of ten, so it is refused; 90 meets both
        // rules.
        idleUntil { toastText() == "通话时长须为60-200分钟的整十数" }
        activity.findViewById<EditText>(R.id.et_call_time).setText("90")
        tap(ok)
        idleUntil { toastText() == "提交审核中!" }
        assertEquals("wx_anchor01", server.anchor.wx(uid).wx)

        ARouter.getInstance().build("/user/set_wx").navigation()
        activity = startedScreen().get()
        // Reopened, the button shows the in-review text, and the fields are filled from the saved
        // entry.
        idleUntil { activity.findViewById<TextView>(R.id.tv_ok).text == "审核中" }
        assertEquals("wx_anchor01", activity.findViewById<EditText>(R.id.et_wx).text.toString())
        assertEquals("90", activity.findViewById<EditText>(R.id.et_call_time).text.toString())
    }
}
