/*
 * The callback that KeyboardHeightProvider calls each time its measured keyboard height changes.
 */
package keyboard

/** Told the soft keyboard's height (0 when it is hidden) and the screen orientation. */
interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
