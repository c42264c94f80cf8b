/*
 * Times each OkHttp call by storing a SystemClock.elapsedRealtime value for every lifecycle event
 * in a per-call metrics entry from MetricsRegistry. Each entry is found by a numeric string id. At
 * callEnd the stored event pairs are turned into named phase durations, and the id is passed to
 * TimingReporter. The companion counter is shared by every instance, while each listener keeps its
 * own callId. callStart must come first: callId is lateinit, so any event recorded before it
 * throws UninitializedPropertyAccessException.
 */
package network.listener

import android.os.SystemClock
import android.util.Log
import metrics.MetricsRegistry
import timing.TimingReporter
import timing.TimingReporter.TimingCalculator
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.atomic.AtomicInteger

class NetworkEventListener : EventListener() {

    companion object {
        /**
         * Hands back a new listener for each call, so every instance's callId and the timestamps
         * it writes belong to that single call.
         */
        private val FACTORY = object : EventListener.Factory {
            override fun create(call: Call): EventListener {
                return NetworkEventListener()
            }
        }

        val factory: EventListener.Factory
            get() = FACTORY

        /**
         * Shared by all listeners, and getAndIncrement is atomic, so concurrent calls never get
         * the same id: the first call gets "0", the next "1", and so on.
         */
        private val callCounter = AtomicInteger(0)
    }

    // Id of the call this listener tracks, assigned when the call starts
    lateinit var callId: String

    // Call started
    override fun callStart(call: Call) {
        super.callStart(call)
        // Must be assigned before recordTimestamp and setUrl, because both look up the metrics
        // entry by callId.
        callId = callCounter.getAndIncrement().toString()
        recordTimestamp("callStart")
        setUrl(call.request().url.toString())
    }

    // Call finished
    override fun callEnd(call: Call) {
        super.callEnd(call)
        Log.d("NetworkEventListener", "callEnd")
        recordTimestamp("callEnd")
        // The callEnd timestamp is stored before recordTimings runs, so Total Time has its end
        // point. The timing map is filled before report is called with the same id.
        this@NetworkEventListener.recordTimings()
        TimingReporter.TimingCalculator.report(callId)
    }

    // Call failed
    override fun callFailed(call: Call, ioe: IOException) {
        // No timestamp, duration or report is produced for a failed call, so its registry entry
        // keeps only the events recorded up to the failure.
        super.callFailed(call, ioe)
        Log.d("NetworkEventListener", "callFailed")
    }

    // Connect started
    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectStart(call, inetSocketAddress, proxy)
        Log.d("NetworkEventListener", "connectStart")
        recordTimestamp("connectStart")
    }

    // Connect finished
    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        Log.d("NetworkEventListener", "connectEnd")
        recordTimestamp("connectEnd")
    }

    // Connect failed
    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // A failed attempt leaves its connectStart in place, and a retry's connectStart overwrites
        // it, since timestamps are keyed by event name alone.
        Log.d("NetworkEventListener", "connectFailed")
    }

    // DNS lookup started
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        Log.d("NetworkEventListener", "dnsStart")
        recordTimestamp("dnsStart")
    }

    // DNS lookup finished
    override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>
    ) {
        super.dnsEnd(
            call,
            domainName,
            inetAddressList
        )
        Log.d("NetworkEventListener", "dnsEnd")
        recordTimestamp("dnsEnd")
    }

    // Request body started
    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        Log.d("NetworkEventListener", "requestBodyStart")
        recordTimestamp("requestBodyStart")
    }

    // Request body finished
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        Log.d("NetworkEventListener", "requestBodyEnd")
        recordTimestamp("requestBodyEnd")
    }

    // Request headers started
    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        Log.d("NetworkEventListener", "requestHeadersStart")
        recordTimestamp("requestHeadersStart")
    }

    // Request headers finished
    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        Log.d("NetworkEventListener", "requestHeadersEnd")
        recordTimestamp("requestHeadersEnd")
    }

    // Response body started
    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        Log.d("NetworkEventListener", "responseBodyStart")
        recordTimestamp("responseBodyStart")
    }

    // Response body finished
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        Log.d("NetworkEventListener", "responseBodyEnd")
        recordTimestamp("responseBodyEnd")
    }

    // Response headers started
    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        Log.d("NetworkEventListener", "responseHeadersStart")
        recordTimestamp("responseHeadersStart")
    }

    // Response headers finished
    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        Log.d("NetworkEventListener", "responseHeadersEnd")
        recordTimestamp("responseHeadersEnd")
    }

    // Secure connect started
    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        Log.d("NetworkEventListener", "secureConnectStart")
        recordTimestamp("secureConnectStart")
    }

    // Secure connect finished
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        Log.d("NetworkEventListener", "secureConnectEnd")
        recordTimestamp("secureConnectEnd")
    }

    /**
     * elapsedRealtime is monotonic milliseconds since boot, so differences between stamps are
     * unaffected by wall-clock changes. An event that fires twice keeps only its latest time.
     */
    fun recordTimestamp(eventName: String) {
        val currentTime = SystemClock.elapsedRealtime()
        MetricsRegistry.getInstance().getCallMetrics(callId).getTimestamps()[eventName] = currentTime
    }

    fun setUrl(url: String) {
        MetricsRegistry.getInstance().getCallMetrics(callId).setUrl(url)
    }

    /**
     * Pairs each start and end event name and passes the timestamps map with both names to
     * calculateDuration. For example, a map holding dnsStart 1000 and dnsEnd 1045 supplies those
     * two values for the DNS entry. Names OkHttp never fired are simply absent from the map, as
     * with DNS and connect when a pooled connection is reused.
     */
    fun recordTimings() {
        val callMetrics = MetricsRegistry.getInstance().getCallMetrics(callId)
        val timestamps = callMetrics.getTimestamps()

        val timing = callMetrics.getTimings()

        timing["Total Time"] = TimingCalculator.calculateDuration(timestamps, "callStart", "callEnd")
        timing["DNS"] = TimingCalculator.calculateDuration(timestamps, "dnsStart", "dnsEnd")
        // OkHttp fires secure connect events between connectStart and connectEnd, so Secure
        // Connect overlaps Connect, and the phase values are not meant to add up to Total Time.
        timing["Secure Connect"] = TimingCalculator.calculateDuration(timestamps, "secureConnectStart", "secureConnectEnd")
        timing["Connect"] = TimingCalculator.calculateDuration(timestamps, "connectStart", "connectEnd")
        timing["Request Headers"] = TimingCalculator.calculateDuration(timestamps, "requestHeadersStart", "requestHeadersEnd")
        timing["Request Body"] = TimingCalculator.calculateDuration(timestamps, "requestBodyStart", "requestBodyEnd")
        timing["Response Headers"] = TimingCalculator.calculateDuration(timestamps, "responseHeadersStart", "responseHeadersEnd")
        // Response Body runs until the body is fully read, so it covers the caller's reading time
        // as well as network transfer.
        timing["Response Body"] = TimingCalculator.calculateDuration(timestamps, "responseBodyStart", "responseBodyEnd")
    }
}
