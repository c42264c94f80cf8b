/*
 * Casts each emitted value to List and discards it; a value that is not a List throws
 * ClassCastException.
 */
package com.bririlor.user.ui.me

import androidx.lifecycle.Observer

class NoOpListObserver<T> : Observer<Any> {
    override fun onChanged(value: Any) {
        val list = value as List<T>
    }
}
