/*
 * Opens the first-recharge page through ARouter, waits for its three offers, then opens the
 * recharge dialog. It picks the second product and pays with Alipay. The server then holds one
 * unpaid order for product 2, and the user's coin balance stays at zero.
 */
package com.bririlor.user.ui.recharge

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.JobTest
import testing.startedScreen
import testing.tap

@RunWith(RobolectricTestRunner::class)
class FirstRechargeTest : JobTest() {

    @Test
    fun firstRechargeCreatesAnUnpaidOrder() {
        val uid = call("api/user/index", signIn("13800000051").token).getLong("id")
        ARouter.getInstance().build("/user/first_recharge").navigation()
        val activity = startedScreen().get()
        val button = activity.findViewById<TextView>(R.id.tv_btn)
        // The button shows its final label only after the page's data has loaded, so the offer
        // count is read after that point.
        idleUntil { button.text.toString() == "立即充值" }
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rcv).adapter!!.itemCount)

        tap(button)
        // the recharge dialog, not one shown while its products load
        fun rechargeDialog() = ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && it.findViewById<RecyclerView>(R.id.rcv)?.childCount == 4 }
        idleUntil { rechargeDialog() != null }
        val dialog = rechargeDialog()!!
        val products = dialog.findViewById<RecyclerView>(R.id.rcv)
        // Row index 1 is the second product, and the assertion below expects productId 2 for it.
        tap(products.getChildAt(1))
        tap(dialog.findViewById(R.id.ll_pay_ali))
        idleUntil { server.pay.orders(uid).isNotEmpty() }
        val order = server.pay.orders(uid).single()
        assertEquals(2, order.productId)
        assertFalse(order.paid)
        assertEquals(0, server.calls.coins(uid))
    }
}
