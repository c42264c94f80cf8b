/*
 * Hands out LiveEventBus channels keyed by string. getChannel fetches a channel registered as Any
 * and casts it to the caller's type. getChannelWithType asks the lazily fetched core for a typed
 * channel while holding a lock.
 */
package app.util

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.core.Observable

object LiveBus {
    private val bus:LiveEventBusCore by lazy { LiveEventBusCore.get() }

    fun <T> getChannel(key:String): Observable<T> {
        // The cast is unchecked, so a mismatched T shows up only when a posted value is read.
        return LiveEventBus.get(key, Any::class.java) as Observable<T>
    }

    /** The same channel for callers that only post to it and name no type. */
    @JvmName("getPostChannel")
    fun getChannel(key: String): Observable<Any> = getChannel<Any>(key)

    fun getCore(): LiveEventBusCore {
        return bus
    }
    @Synchronized
    fun <T> getChannelWithType(key: String?, type: Class<T>): Observable<T> {
        return getCore().with(key, type)
    }
}
