/*
 * The companion holds one shared TimingCalculator. The calculator's own companion does the
 * stateless work: durations from an event-timestamp map, and logging a call's URL and timings from
 * MetricsRegistry.
 */
package timing

import android.content.Context
import android.util.Log
import metrics.MetricsRegistry

/**
 * Works out the network monitor's phase timings, reports a finished call to the log and tells
 * which phases took too long.
 */
class TimingReporter {

    class TimingCalculator {
        /** A phase is abnormal when its time is unknown or over a second. */
        fun isAbnormal(context: Context, name: String, cost: Long?): Boolean =
            cost == null || cost > ABNORMAL_MS

        companion object {
            private const val ABNORMAL_MS = 1000L

            /** Time between the two events in ms; 0 when either did not happen. */
            fun calculateDuration(timestamps: Map<String, Long>, startEvent: String, endEvent: String): Long {
                val start = timestamps[startEvent] ?: return 0L
                val end = timestamps[endEvent] ?: return 0L
                // E.g. a start of 1200 and an end of 1450 give 250.
                return end - start
            }

            fun report(callId: String) {
                // getCallMetrics creates an empty entry for an unknown id, so reporting such an id
                // logs null {}.
                val metrics = MetricsRegistry.getInstance().getCallMetrics(callId)
                Log.d("TimingReporter", "${metrics.url} ${metrics.timings}")
            }
        }
    }

    companion object {
        val calculator = TimingCalculator()
    }
}
