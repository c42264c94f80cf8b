/*
 * Tracks the latest created station in a static weak reference, so another component can close it
 * when an invite is cancelled without keeping a destroyed activity alive.
 */
package com.bririlor.service.componse.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * The way station a call invite from another user passes through (the "targetId" extra names the
 * caller); when that caller cancels the invite, the station closes.
 */
class TransferStationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
    }

    companion object {
        private var current: WeakReference<TransferStationActivity>? = null

        fun clearIfTargetMatches(targetId: String?) {
            val activity = current?.get() ?: return
            // A null targetId never matches, and the reference is cleared only after a match.
            if (targetId != null && targetId == activity.intent.getStringExtra("targetId")) {
                activity.finish()
                current = null
            }
        }
    }
}
