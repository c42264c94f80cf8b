/*
 * Shows a RequestsFragment as the whole content of a plain FragmentActivity and asks it to refresh
 * its list on every resume. start opens the screen from any context.
 */
package com.syredex.oknetworkmonitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.requests.RequestsFragment

/**
 * The network monitor's screen: the list of recorded calls, refreshed each time it comes to the
 * front.
 */
class RequestsActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment manager restores the fragment itself, and replacing it
        // again would only build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, RequestsFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        (supportFragmentManager.findFragmentById(android.R.id.content) as? RequestsFragment)?.refreshList()
    }

    companion object {
        fun start(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the
            // application, start the screen.
            context.startActivity(Intent(context, RequestsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
