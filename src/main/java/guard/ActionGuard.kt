/*
 * One shared throttle for the whole process. A refused call leaves lastPassed unchanged, so
 * refusals never extend the wait.
 */
package guard

import android.os.SystemClock

/**
 * Lets one action through per interval: a call within 500 ms of the last one that passed is
 * refused. Time is the uptime clock's, which no change of the wall clock moves.
 */
object ActionGuard {
    private const val INTERVAL_MS = 500L
    private var lastPassed = 0L

    @JvmStatic
    fun canProceed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Zero means nothing has passed yet. E.g. a call passes at 1000, a call at 1400 is refused
        // (400 < 500), and a call at 1500 passes.
        if (lastPassed != 0L && now - lastPassed < INTERVAL_MS) return false
        lastPassed = now
        return true
    }
}
