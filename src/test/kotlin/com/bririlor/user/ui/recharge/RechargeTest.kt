/*
 * Opens the recharge screen and waits for a zero balance and the product rows. It buys the first
 * product with Alipay, which leaves one unpaid order of payType 2 and zero coins. It then marks
 * that order paid on the server and sends the screen through a stop-and-restart cycle. After that
 * the balance text shows the server's new amount.
 */
package com.bririlor.user.ui.recharge

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen
import testing.tap

@RunWith(RobolectricTestRunner::class)
class RechargeTest : JobTest() {

    @Test
    fun rechargeOrderStaysUnpaidUntilThePaymentIsConfirmed() {
        val uid = call("api/user/index", signIn("13800000001").token).getLong("id")
        PageRouter.openRecharge()
        val screen = startedScreen()
        val activity = screen.get()
        val assets = activity.findViewById<TextView>(R.id.tv_lz_assets)
        // Tapping only works on rows that already exist, so the wait needs both the zero balance
        // and at least one rendered row.
        idleUntil { assets.text == "0" && activity.findViewById<RecyclerView>(R.id.rcv).childCount > 0 }

        tap(activity.findViewById<RecyclerView>(R.id.rcv).getChildAt(0))
        tap(activity.findViewById<View>(R.id.item_foot_ll_ali_pay_layout))
        tap(activity.findViewById<View>(R.id.tv_recharge_now))
        idleUntil { server.pay.orders(uid).isNotEmpty() }
        val order = server.pay.orders(uid).single()
        assertEquals(2, order.payType)
        assertFalse(order.paid)
        assertEquals(0, server.calls.coins(uid))

        // the cashier confirms the payment, and the user comes back to the screen
        server.pay.markPaid(order.orderNo)
        // The full stop/restart/resume cycle copies a user leaving for the cashier and coming
        // back; the balance check waits for the reload that follows.
        screen.pause().stop().restart().start().resume()
        idleUntil { assets.text == "120" }
    }
}
