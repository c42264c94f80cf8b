/*
 * Defines FloatRoot and its inner FloatRootSlot type, reached through slot.
 */
package app.floatwindow

class FloatRoot {
    val slot: FloatRootSlot
        get() = throw NullPointerException()

    inner class FloatRootSlot
}
