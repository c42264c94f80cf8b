/*
 * Holds a fragment's binding for subclasses, which read it with cachedBinding and store it with
 * cacheBinding. Storing also registers an observer on the current view lifecycle that clears the
 * binding when that view is destroyed, so the next view gets a fresh binding.
 */
package delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the fragment binding delegate: keeps the binding made for the fragment's view and drops it
 * when that view is destroyed, so a recreated view gets a binding of its own.
 */
abstract class FragmentViewBindingProperty<T : ViewBinding>(private val fragment: Fragment) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    protected fun cachedBinding(): T? = binding

    protected fun cacheBinding(binding: T) {
        this.binding = binding
        // After onDestroyView (a fragment's onDestroy may still read its binding) no view lifecycle is left to follow.
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // viewLifecycleOwner throws while the fragment has no view, so cacheBinding must run while
        // the view exists.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@FragmentViewBindingProperty.binding = null
            }
        })
    }
}
