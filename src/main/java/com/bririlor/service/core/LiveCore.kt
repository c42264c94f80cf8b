/*
 * Holds a single RTC engine for the process, created on the first initRtcEngine call. Its events
 * pass through one broadcaster that the call screens add listeners to and remove them from.
 */
package com.bririlor.service.core

import android.content.Context
import app.common.AppPrefs
import io.agora.rtc.RtcEngine
import rtc.events.RtcEventBroadcaster
import rtc.events.RtcEventListener

/**
 * The one RTC engine of the app's calls. Its event handler is the broadcaster, which hands every
 * engine callback to the listeners the call screens add.
 */
object LiveCore {
    private const val APP_ID = "mchat-rtc"
    private val broadcaster = RtcEventBroadcaster()
    private var rtcEngine: RtcEngine? = null

    /** Creates the engine once; later calls keep it. The channel server is the app's own (AppPrefs "NetURL"). */
    fun initRtcEngine(context: Context) {
        if (rtcEngine == null) rtcEngine = RtcEngine.create(context.applicationContext, APP_ID, broadcaster)
        // Runs on every call, even when the engine already exists, so the server is read from
        // AppPrefs again each time.
        rtcEngine?.setParameters("{\"rtc.server\":\"${AppPrefs.getString("NetURL")}\"}")
    }

    /**
     * Null until initRtcEngine has run.
     */
    fun getRtcEngine(): RtcEngine? = rtcEngine

    fun addRtcHandler(listener: RtcEventListener) = broadcaster.addListener(listener)

    fun removeRtcHandler(listener: RtcEventListener) = broadcaster.removeListener(listener)
}
