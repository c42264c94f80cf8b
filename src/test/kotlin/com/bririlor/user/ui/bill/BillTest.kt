/*
 * Signs a user in, creates two diamond orders on the server and marks only one of them paid, then
 * opens the bill screen and checks that it lists just the credited order, with its amount.
 */
package com.bririlor.user.ui.bill

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouter
import com.bririlor.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTest
import testing.startedScreen

@RunWith(RobolectricTestRunner::class)
class BillTest : JobTest() {

    @Test
    fun billListsTheDiamondsTheServerCredited() {
        val token = signIn("13800000006").token
        val paid = call("api/pay/tradePayNew?payType=2&productId=2", token).getString("orderNo")
        call("api/pay/tradePayNew?payType=2&productId=1", token)
        // Only the first order is marked paid and the second stays unpaid, so a list of two rows
        // would mean unpaid orders are shown too.
        server.pay.markPaid(paid)
        PageRouter.openBill()
        val list = startedScreen().get().findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("+450", list.getChildAt(0).findViewById<TextView>(R.id.item_tv_price).text.toString())
    }
}
