/*
 * Adapts the activity to a suspend (ApiException) -> Unit callback, forwarding each error to its
 * onCallError.
 */
package com.bririlor.live.ui.onetoone

import com.bririlor.service.http.ApiException

/** The error callback of a call screen's requests, handed to the activity's onCallError. */
class CallErrorHandler(private val activity: LiveSalesmanActivity) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        activity.onCallError(e)
    }
}
