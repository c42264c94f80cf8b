/*
 * Holds an activity's binding for subclasses. cacheBinding stores it, and bindLifecycle adds an
 * observer that clears it in onDestroy. The activity must be a LifecycleOwner or the cast throws,
 * and without bindLifecycle the binding stays until the delegate itself is gone.
 */
package delegate

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the activity binding delegate: keeps the binding made for the activity and drops it when
 * the activity is destroyed.
 */
abstract class ViewBindingProperty<T : ViewBinding>(activity: Activity) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    protected fun cachedBinding(): T? = binding

    protected fun cacheBinding(binding: T) {
        this.binding = binding
    }

    protected fun bindLifecycle(activity: Activity) {
        (activity as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
    }
}
