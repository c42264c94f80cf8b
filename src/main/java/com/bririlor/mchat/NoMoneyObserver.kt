/*
 * Responds to NoMoneyEvent values by showing a payment dialog on the top activity, which must be
 * an AppCompatActivity. Code -1200 shows QuickPayDialog2 directly, -1203 shows QuickPayDialog
 * through the fragment manager, and any other code shows nothing.
 */
package com.bririlor.mchat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.service.event.NoMoneyEvent
import app.gift.QuickPayDialog
import app.gift.QuickPayDialog2

class NoMoneyObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        val event = (t as NoMoneyEvent)
        if (event.code == -1200) {
            val activity = ActivityUtils.getTopActivity() as AppCompatActivity
            val dialog = QuickPayDialog2(activity, event.code)
            dialog.show()
        } else if (event.code == -1203) {
            val activity = ActivityUtils.getTopActivity() as AppCompatActivity
            QuickPayDialog(activity, event.code).show(activity.supportFragmentManager)
        }
    }
}
