/*
 * Shows UnAuthDialog on the activity currently on top whenever an UnAuthEvent arrives. That
 * activity must be an AppCompatActivity for the cast to succeed.
 */
package com.bririlor.mchat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.service.event.UnAuthEvent
import app.gift.UnAuthDialog

class UnAuthObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as UnAuthEvent
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        UnAuthDialog().show(activity.supportFragmentManager)
    }
}
