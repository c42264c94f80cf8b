/*
 * Makes a ConstraintLayout draggable by touch inside its parent and, when a drag ends, bounces it
 * to the nearer side edge. The constructor reads the XML flags and margins once. Each gesture then
 * runs through onTouchEvent in order: ACTION_DOWN snapshots the parent's size and window position
 * into the boundary fields, ACTION_MOVE shifts x and y by the raw finger delta clamped to those
 * limits, and ACTION_UP animates to an edge. dispatchTouchEvent reports every event as handled, so
 * the whole gesture keeps being routed here whatever super decides.
 */
package com.bririlor.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.bririlor.common.R

import kotlin.math.sqrt

class AttachViewGroup : ConstraintLayout {
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var isDrag = false
    private var moved = false
    private var topBoundary = 0
    private var bottomBoundary = 0
    private var horizontalBoundary = 0
    private var parentWidth = 0
    private var maxBottom = 0
    private var minTop = 0
    private var isAttach = false
    /**
     * Bounce duration in milliseconds; 500 is also the XML default.
     */
    private var animDuration: Long = 500

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        isClickable = true
        readAttributes(context, attributeSet)
    }

    /**
     * Only runs when XML attributes are given. A view built in code keeps the field defaults, so
     * isAttach and isDrag stay false and dragging is off, while XML defaults both to true.
     * Boundary dimensions arrive in pixels and are truncated to Int.
     */
    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AttachViewGroup)
            isAttach = typedArray.getBoolean(R.styleable.AttachViewGroup_attach_is_attach, true)
            isDrag = typedArray.getBoolean(R.styleable.AttachViewGroup_attach_is_drag, true)
            topBoundary = typedArray.getDimension(R.styleable.AttachViewGroup_attach_top_boundary, 0f).toInt()
            bottomBoundary = typedArray.getDimension(R.styleable.AttachViewGroup_attach_bottom_boundary, 0f).toInt()
            horizontalBoundary = typedArray.getDimension(R.styleable.AttachViewGroup_attach_horizontal_boundary, 0f).toInt()
            animDuration = typedArray.getInt(R.styleable.AttachViewGroup_attach_anim_duration, 500).toLong()
            typedArray.recycle()
        }
    }

    /**
     * super still runs so children and onTouchEvent see the event; only its result is ignored.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    /**
     * Once moved is set, returning true swallows the gesture, so a drag never fires the click that
     * isClickable enables. A tap under the 2 px threshold falls through to super and clicks
     * normally.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && isDrag) {
            val rawX = event.rawX
            val rawY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    lastRawX = rawX
                    lastRawY = rawY
                    // Limits are re-read from the parent at every press, so they follow parent
                    // resizes; if the parent is not a ViewGroup the previous values stay.
                    val parent = parent
                    if (parent is ViewGroup) {
                        val location = intArrayOf(0, 0)
                        parent.getLocationInWindow(location)
                        // maxBottom is in the parent's coordinates, while minTop adds the parent's
                        // window y so it can be compared with rawY in ACTION_MOVE.
                        maxBottom = parent.measuredHeight - bottomBoundary
                        parentWidth = parent.measuredWidth
                        minTop = location[1] + topBoundary
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only follow the finger while it stays inside the parent's bounds
                    if (rawX >= 0 && rawX <= parentWidth && rawY >= minTop && rawY <= maxBottom + minTop) {
                        val deltaX = rawX - lastRawX
                        val deltaY = rawY - lastRawY
                        if (!moved) {
                            // moved latches true once a single move step covers at least 2 px from
                            // the previous point. Deltas (1,1) give 1.41 and keep it false, while
                            // (2,0) sets it; small steps are never summed.
                            moved = sqrt( (deltaX * deltaX + deltaY * deltaY).toDouble()) >= 2
                        }
                        val curX = x
                        val curY = y
                        var dx = curX + deltaX
                        var dy = curY + deltaY
                        // The clamp keeps the view fully inside the parent: with parentWidth 1080
                        // and width 200, an x of 950 becomes 880. y is held within 0..maxBottom -
                        // height.
                        val maxX = parentWidth - width.toFloat()
                        val maxY = maxBottom - height.toFloat()
                        when {
                            dx < 0 -> dx = 0F
                            dx > maxX -> dx = maxX
                        }
                        when {
                            dy < 0 -> dy = 0F
                            dy > maxY -> dy = maxY
                        }
                        this.x = dx
                        this.y = dy

                        lastRawX = rawX
                        lastRawY = rawY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isAttach && moved) {
                        // A y above topBoundary is pushed down to it, e.g. y 10 with topBoundary
                        // 40 lands at 40; lower positions keep their y.
                        val endY = if (y < topBoundary) {
                            topBoundary.toFloat()
                        } else {
                            y
                        }
                        val center = parentWidth / 2
                        // The side is picked by comparing the last raw finger x with half the
                        // parent width: with 1080 px, a release at 540 goes left and 541 goes
                        // right.
                        if (lastRawX <= center) {
                            animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(animDuration)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        y = endY
                                    }
                                })
                                .x(0 + horizontalBoundary.toFloat())
                                .y(endY)
                                .start()
                        } else {
                            // The right edge mirrors the left inset: parentWidth 1080, width 200
                            // and horizontalBoundary 16 give x = 864.
                            animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(animDuration)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        y = endY
                                    }
                                })
                                .x(parentWidth - width.toFloat() - horizontalBoundary)
                                .y(endY)
                                .start()
                        }
                    }
                }
            }
        }
        return if (moved) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
