/*
 * Walks through a VIP purchase. An Alipay tap is held back until the agreement box is checked, and
 * the unpaid order it then creates changes nothing. Once the server marks the order paid, the VIP
 * page shows the expiry date, the main configs report VIP, and the user's own page colours the
 * name.
 */
package com.bririlor.user.ui.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.MainViewModel
import testing.JobTest
import testing.startedScreen
import testing.tap
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class VipTest : JobTest() {

    @Test
    fun vipOrderStaysUnpaidUntilThePaymentIsConfirmed() {
        val uid = call("api/user/index", signIn("13800000002").token).getLong("id")
        PageRouter.openOne()
        var activity = startedScreen().get()
        // Waiting for the three description rows means the page has loaded before the pay buttons
        // are tapped.
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_vip_des).adapter!!.itemCount == 3 }

        // Alipay asks for the agreement first
        tap(activity.findViewById<View>(R.id.ll_pay_ali))
        // The first tap, made before the agreement box is checked, creates no order.
        assertTrue(server.pay.orders(uid).isEmpty())
        tap(activity.findViewById<View>(R.id.cb_check))
        tap(activity.findViewById<View>(R.id.ll_pay_ali))
        idleUntil { server.pay.orders(uid).isNotEmpty() }
        val order = server.pay.orders(uid).single()
        assertFalse(order.paid)
        assertFalse(server.pay.wallet(uid).isVip())
        // While the order is unpaid, the expiry date stays invisible.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tv_vip_date).visibility)

        server.pay.markPaid(order.orderNo)
        PageRouter.openOne()
        activity = startedScreen().get()
        val date = activity.findViewById<TextView>(R.id.tv_vip_date)
        // The paid order gives 30 days counted from today, and the text is compared with
        // LocalDate's ISO form.
        val expected = "会员有效期: " + LocalDate.now().plusDays(30)
        idleUntil { date.visibility == View.VISIBLE && date.text.toString() == expected }

        // the main screen's configs and the user's own page know it too
        val main = MainViewModel()
        main.refreshConfigs {}
        idleUntil { main.refreshConfigsLiveData.value?.isVip == true }
        PageRouter.openUserInfoPage(uid, "", "")
        val page = startedScreen().get()
        // a VIP man's name shows in the VIP colour
        idleUntil { page.findViewById<TextView>(R.id.tv_name).currentTextColor == page.getColor(R.color.color_ffff5969) }
    }
}
