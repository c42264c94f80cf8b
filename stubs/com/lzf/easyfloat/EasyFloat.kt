package com.lzf.easyfloat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * Stand-in for EasyFloat (library not served): float windows kept by tag. show() inflates the
 * layout into a window of the current activity (CURRENT_ACTIVITY) or of the app (FOREGROUND),
 * placed by gravity and offsets, and runs the enter animation; dismiss() runs the exit animation
 * and removes it. A draggable float follows the finger and, with RESULT_HORIZONTAL, snaps to the
 * nearer side.
 */
class EasyFloat {

    companion object {
        private val floats = HashMap<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        @JvmStatic
        fun dismiss(tag: String) {
            floats.remove(tag)?.remove()
        }

        @JvmStatic
        fun isShow(tag: String): Boolean = floats.containsKey(tag)

        @JvmStatic
        fun getFloatView(tag: String): View? = floats[tag]?.contentView
    }

    class Builder(private val context: Context) {
        private var tag = context.javaClass.name
        private var sidePattern = SidePattern.DEFAULT
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var immersionStatusBar = false
        private var dragEnable = true
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var widthMatch = false
        private var heightMatch = false
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var animator: OnFloatAnimator? = DefaultAnimator()

        fun setTag(tag: String) = apply { this.tag = tag }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }
        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { this.immersionStatusBar = immersionStatusBar }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setAnimator(animator: OnFloatAnimator?) = apply { this.animator = animator }
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLocation(x: Int, y: Int) = setGravity(Gravity.TOP or Gravity.START, x, y)
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun show() {
            val windowContext = if (showPattern == ShowPattern.CURRENT_ACTIVITY) context else context.applicationContext
            val windowManager = windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams().apply {
                type = if (showPattern == ShowPattern.CURRENT_ACTIVITY && context is Activity) {
                    WindowManager.LayoutParams.TYPE_APPLICATION
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    @Suppress("DEPRECATION")
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                if (immersionStatusBar) flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
            }
            floats.remove(tag)?.remove()
            val window = FloatWindow(windowContext, windowManager, params, sidePattern, dragEnable, animator)
            val contentView = LayoutInflater.from(windowContext).inflate(layoutId, window.root, false)
            window.root.addView(contentView)
            window.contentView = contentView
            floats[tag] = window
            invokeView?.invoke(contentView)
            // This stub adds the window without checking the overlay permission, so the system
            // refuses to add a FOREGROUND float when the permission is missing. EasyFloat checks
            // for that permission before showing such a float and asks for it when it is missing.
            windowManager.addView(window.root, params)
            animator?.enterAnim(window.root, params, windowManager, sidePattern)?.start()
        }
    }

    private class FloatWindow(
        context: Context,
        val windowManager: WindowManager,
        val params: WindowManager.LayoutParams,
        val sidePattern: SidePattern,
        dragEnable: Boolean,
        val animator: OnFloatAnimator?
    ) {
        val root = DragFrame(context, this, dragEnable)
        var contentView: View? = null

        fun remove() {
            val exit = if (root.isAttachedToWindow) animator?.exitAnim(root, params, windowManager, sidePattern) else null
            if (exit == null) {
                if (root.isAttachedToWindow) windowManager.removeViewImmediate(root)
                return
            }
            exit.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (root.isAttachedToWindow) windowManager.removeViewImmediate(root)
                }
            })
            exit.start()
        }

        /** Moves the window by the finger's travel; x and y count inward from the gravity edges. */
        fun moveBy(dx: Int, dy: Int) {
            val horizontal = Gravity.getAbsoluteGravity(params.gravity, root.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            params.x += if (horizontal == Gravity.RIGHT) -dx else dx
            params.y += if (params.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) -dy else dy
            windowManager.updateViewLayout(root, params)
        }

        fun onDragEnd() {
            if (sidePattern != SidePattern.RESULT_HORIZONTAL) return
            val screenWidth = root.resources.displayMetrics.widthPixels
            val location = IntArray(2)
            root.getLocationOnScreen(location)
            val targetLeft = if (location[0] + root.width / 2 < screenWidth / 2) 0 else screenWidth - root.width
            moveBy(targetLeft - location[0], 0)
        }
    }

    private class DragFrame(context: Context, val window: FloatWindow, val dragEnable: Boolean) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> dragging = dragging ||
                    Math.abs(event.rawX - lastX) > touchSlop || Math.abs(event.rawY - lastY) > touchSlop
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return super.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    window.moveBy((event.rawX - lastX).toInt(), (event.rawY - lastY).toInt())
                    lastX = event.rawX
                    lastY = event.rawY
                    dragging = true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) window.onDragEnd()
                    dragging = false
                }
            }
            return true
        }
    }
}
