/*
 * Builds a PermissionDialog with a fixed float-window message and the caller's listener; the show
 * variant builds one and shows it on the given FragmentManager.
 */
package app.common

import androidx.fragment.app.FragmentManager
import app.gift.PermissionDialog

/** The dialog that asks for the float-window permission before a room or a call goes to a float. */
object FloatWindowDialogs {

    /**
     * Only builds the dialog; nothing appears until show is called on it.
     */
    fun createFloatWindowDialog(manager: FragmentManager, listener: PermissionDialog.PermissionListener): PermissionDialog =
        PermissionDialog().apply {
            message = "需要开启悬浮窗权限，才能在其他页面继续显示房间和通话"
            this.listener = listener
        }

    fun showRoomFloatWindowDialog(manager: FragmentManager, listener: PermissionDialog.PermissionListener) =
        createFloatWindowDialog(manager, listener).show(manager)
}
