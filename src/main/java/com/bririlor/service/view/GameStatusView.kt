/*
 * Shows a repeating 60-second game cycle with a text image and a status image, reporting phase
 * changes and even-second ticks to a listener. startCountdown sets the starting second, applies
 * the phase at once, and starts a one-second timer. Each tick advances the count, wraps it from 60
 * to 0, and re-runs updateStatus. GAME_CURRENT records the phase last applied, so a phase is
 * reported only when it is entered. reset clears it and the count and drops the timer, so the next
 * start builds a new one.
 */
package com.bririlor.service.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bririlor.service.R
import java.time.Duration
import app.common.ImageLoader

class GameStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    interface StatusListener {
        fun onTick2()

        fun onStateChanged(stateCode: Int)
    }

    private var listener: StatusListener? = null

    fun setListener(listener: StatusListener?) {
        this.listener = listener
    }
    var GAME_CURRENT: Int = 0
    private var seconds: Int = 0
    private var timer: CountDownTimer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_game_state, this)
    }

    private fun updateStatus() {
        // Fires on every even count, 0 included, regardless of phase.
        if (seconds % 2 == 0) {
            listener?.onTick2()
        }
        // A count of 0 matches no branch, so the phase is left as it was; phase 3 covers 51 to 60.
        when (seconds) {
            in (1..40) -> {
                if (GAME_CURRENT == 1) {
                    return
                }
                GAME_CURRENT = 1
                listener?.onStateChanged(1)
                findViewById<ImageView>(R.id.iv_text).setImageResource(R.drawable.game_going)
                val ivStatus = findViewById<ImageView>(R.id.iv_status)
                ImageLoader.loadImageBasic(ivStatus, R.drawable.game_going_gif)
            }
            in (41..50) -> {
                if (GAME_CURRENT == 2) {
                    return
                }
                GAME_CURRENT = 2
                listener?.onStateChanged(2)
                findViewById<ImageView>(R.id.iv_text).setImageResource(R.drawable.game_coming)
                val ivStatus = findViewById<ImageView>(R.id.iv_status)
                ImageLoader.loadImageBasic(ivStatus, R.drawable.game_coming_gif)
            }
            // Entering 51 reports phase 3 after a random delay of 0, 1 or 2 seconds. The runnable
            // reads GAME_CURRENT when it runs, so any later change is what gets reported.
            51 -> {
                if (GAME_CURRENT == 3) {
                    return
                }
                GAME_CURRENT = 3
                postDelayed({
                    listener?.onStateChanged(GAME_CURRENT)
                }, (Math.random() * 3).toInt() * 1000L)
            }
            in 52..60 -> {
                // Because 51 already set phase 3, a count of 52 to 60 reports nothing unless the
                // cycle started past 51.
                if (GAME_CURRENT == 3) {
                    return
                }
                GAME_CURRENT = 3
                listener?.onStateChanged(3)
            }
        }
    }

    /**
     * Maps eight name strings to their drawables; any other name, empty included, falls back to
     * the earth drawable.
     */
    fun getPlanetDrawable(planetName: String): Int {
        return when (planetName) {
            "木星" -> R.drawable.game_jupiter
            "金星" -> R.drawable.game_venus
            "火星" -> R.drawable.game_mars
            "地球" -> R.drawable.game_earth
            "土星" -> R.drawable.game_saturn
            "天王星" -> R.drawable.game_uranus
            "海王星" -> R.drawable.game_neptune
            "水星" -> R.drawable.game_mercury
            else -> R.drawable.game_earth // 默认返回地球的图片
        }
    }

    fun setGift(
        giftName: String,
        giftUrl: String
    ) {
        findViewById<ImageView>(R.id.iv_text).setImageResource(getPlanetDrawable(giftName))
        val ivStatus = findViewById<ImageView>(R.id.iv_status)
        ImageLoader.loadImageBasic(ivStatus, giftUrl)
    }

    fun startCountdown(
        gameRemainTime: Long
    ) {
        // Multiplying by 1000 and then taking seconds returns the input unchanged, so the argument
        // is a count in seconds: 30 gives 30000 ms, then 30.
        seconds = Duration.ofMillis(gameRemainTime * 1000).seconds.toInt()
        updateStatus()
        startTimer()
    }

    fun setSecondsFromMillis(
        gameRemainTime: Long
    ) {
        seconds = Duration.ofMillis(gameRemainTime * 1000).seconds.toInt()
    }

    fun setSecondsFromTime(
        timeStr: String
    ) {
        // Keeps only the last two characters as the count, so "05:42" gives 42. Strings shorter
        // than two characters, or ending in non-digits, throw.
        seconds = timeStr.subSequence(
            timeStr.length - 2, timeStr.length
        ).toString().toInt()
    }

    fun reset() {
        GAME_CURRENT = 0
        seconds = 0
        timer?.cancel()
        // onFinish is empty here, so this call does nothing beyond the cancel above it.
        timer?.onFinish()
        timer = null
    }

    private fun startTimer() {
        if (timer == null) {
            // The duration is so long that the timer effectively never finishes; it only supplies
            // a tick each second.
            timer = object : CountDownTimer(99999999999000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    seconds++
                    if (seconds == 60) {
                        seconds = 0
                    }
                    updateStatus()
                }

                override fun onFinish() {
                }
            }
        }
        // When a timer already exists it is not rebuilt, and start is called on it again.
        timer?.start()
    }

}
