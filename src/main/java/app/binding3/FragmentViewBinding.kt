/*
 * Fragment property delegate that finds the binding class's inflate and bind methods through
 * ViewBindingFactory once, at construction. On each read it returns the cached binding if one
 * exists. Otherwise it builds a binding by reflection and caches it.
 */
package app.binding3

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import factory.ViewBindingFactory
import delegate.FragmentViewBindingProperty
import kotlin.reflect.KProperty

/**
 * [FragmentViewBinding] is a kotlin property delegate for fragment.
 * @param classes T::class.java.
 * @param fragment the Fragment to bind.
 */
class FragmentViewBinding<T : ViewBinding>(classes : Class<T>,fragment : Fragment) : FragmentViewBindingProperty<T>(fragment) {
    private val inflateMethod: Method = ViewBindingFactory.getInflateMethod(classes)
    private val bindMethod : Method = ViewBindingFactory.getBindMethod(classes)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        cachedBinding()?.let { return it }

        // With no fragment view yet, inflate a new hierarchy from the layoutInflater. Once a view
        // exists, bind to it instead, so the binding refers to the views already on screen.
        val t = if (thisRef.view == null) { inflateMethod.invoke(null,thisRef.layoutInflater) as T } else { bindMethod.invoke(null,thisRef.view) as T }

        cacheBinding(t)
        return t
    }
}
