/*
 * Activity property delegate that, on the first read, inflates the binding through the reflected
 * inflate method and makes its root the content view. It then caches the binding, so later reads
 * return the same instance.
 */
package app.binding3

import android.app.Activity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import factory.ViewBindingFactory
import delegate.ViewBindingProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(classes : Class<T>,private val activity: Activity) : ViewBindingProperty<T>(activity) {
    private val inflateMethod : Method = ViewBindingFactory.getInflateMethod(classes)

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        cachedBinding()?.let { return it }

        // This runs only on the first uncached read, before inflation.
        bindLifecycle(activity)

        val obj = inflateMethod.invoke(null,thisRef.layoutInflater)
        val t = obj as T

        // The first read of the property therefore also replaces the activity's content view with
        // the binding root.
        thisRef.setContentView(t.root)

        cacheBinding(t)
        return t
    }
}
