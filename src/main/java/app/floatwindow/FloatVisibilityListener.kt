/*
 * Forwards the permission result, open or not, to onVisibilityChanged as the visibility flag.
 */
package app.floatwindow

import com.lzf.easyfloat.interfaces.OnPermissionResult

/**
 * 状态监听
 */
interface FloatVisibilityListener : OnPermissionResult {
    fun onVisibilityChanged(isVisible: Boolean)

    override fun permissionResult(isOpen: Boolean) = onVisibilityChanged(isOpen)
}
