/*
 * Lets subclasses implement only the attach callback, because detach has an empty body.
 */
package app.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView Child 分离监听器
 */
abstract class ChildDetachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(v: View) {}
}
