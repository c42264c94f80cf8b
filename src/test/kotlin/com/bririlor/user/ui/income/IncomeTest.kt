/*
 * Records two earnings for a user on the server, one three days old and one from now, then opens
 * the income screen. It checks the full list, the figure shown in the header, and the list after a
 * day is picked.
 */
package com.bririlor.user.ui.income

import android.view.View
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
import testing.tap

@RunWith(RobolectricTestRunner::class)
class IncomeTest : JobTest() {

    @Test
    fun incomeListsWhatTheServerHoldsForThePickedDay() {
        val uid = call("api/user/index", signIn("13800000031").token).getLong("id")
        val now = System.currentTimeMillis()
        // 3 * 24 * 3600_000L is three days in milliseconds, so this earning falls on a day other
        // than today.
        server.finance.earn(uid, 40, false, "通话", "小鹿", now - 3 * 24 * 3600_000L)
        server.finance.earn(uid, 25, false, "礼物", "星星", now)
        PageRouter.openIncome()
        val activity = startedScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        idleUntil { list.adapter!!.itemCount == 2 }
        // The header shows 25, the earning from today, and not 65, the sum of both listed
        // earnings.
        assertEquals("25", activity.findViewById<TextView>(R.id.tv_online_duration).text.toString())

        // the picker opens on today; confirming lists that day only
        tap(activity.findViewById<View>(R.id.tvRightTitle))
        tap(activity.findViewById<View>(R.id.tv_confirm))
        // Both conditions are needed: the adapter count changes before the rows are laid out, and
        // getChildAt(0) below needs the row to exist.
        idleUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("25金豆", list.getChildAt(0).findViewById<TextView>(R.id.tv_income_amount).text.toString())
        assertEquals("星星", list.getChildAt(0).findViewById<TextView>(R.id.tv_income_source).text.toString())
    }
}
