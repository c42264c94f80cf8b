/*
 * Implements an Annotations collection whose list comes from a lazy value created by the storage
 * manager. Emptiness checks and iteration are both answered from that one list.
 */
package app.stability

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.getValue

open class LazyAnnotations(storageManager: StorageManager, computation: () -> List<AnnotationDescriptor>) :
    Annotations {
    /**
     * Because of the delegate, the computation does not run at construction; it runs when this
     * list is first read.
     */
    val annotations: List<AnnotationDescriptor> by storageManager.createLazyValue(computation)
    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }
}
