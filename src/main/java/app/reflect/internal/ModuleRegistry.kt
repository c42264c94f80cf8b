/*
 * Caches one module descriptor per class loader, held by weak references so the descriptors can be
 * collected. On a miss or a cleared entry, getOrCreateModule builds a descriptor and races to
 * store it with putIfAbsent. If another thread stored a live one first, that descriptor is
 * returned instead.
 */
@file:JvmName("ModuleRegistry")

package app.reflect.internal

import classloading.getClassLoader
import modules.ModuleDescriptor
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

@JvmField
internal val moduleCache: ConcurrentMap<ClassLoaderKey, WeakReference<ModuleDescriptor>> = ConcurrentHashMap()

fun Class<*>.getOrCreateModule(): ModuleDescriptor {
    val classLoader = getClassLoader(this)
    val key = ClassLoaderKey(classLoader)
    val moduleReference = moduleCache[key]
    moduleReference?.get()?.let {
        return it
    }
    if (moduleReference != null)
        // The two-argument remove deletes only this cleared reference, so a fresh entry stored
        // meanwhile survives.
        moduleCache.remove(key, moduleReference)

    val module = ModuleDescriptor.createFromClassLoader(classLoader)
    try {
        // Retry until either our module is stored or a live cached one is found.
        while (true) {
            val putIfAbsentModuleRef = moduleCache.putIfAbsent(key, WeakReference(module))
            if (putIfAbsentModuleRef == null) {
                return module
            }
            putIfAbsentModuleRef.get()?.let {
                return it
            }
            moduleCache.remove(key, putIfAbsentModuleRef)
        }
    } finally {
        // Runs on every exit from the store loop, including the returns.
        key.setLoader(null)
    }
}
