package app.floatwindow

/**
 * 状态监听
 */
interface FloatVisibilityListener {
    /**
     * Called with true when the window becomes visible and false when it is hidden.
     */
    fun onVisibilityChanged(isVisible: Boolean)
}
