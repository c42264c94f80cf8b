/*
 * Casts each value to ReCallEvent and passes its data to PageRouter.openCallRecall.
 */
package com.bririlor.mchat

import androidx.lifecycle.Observer
import com.bririlor.service.event.ReCallEvent
import app.router.PageRouter

class ReCallObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as ReCallEvent
        PageRouter.openCallRecall(event.data)
    }
}
