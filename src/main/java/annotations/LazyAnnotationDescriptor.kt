/*
 * Supplies a Java annotation descriptor fixed to the Kotlin deprecated name, whose only value
 * argument is a message computed on first access through the resolver context's storage manager.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.storage.getValue

class LazyAnnotationDescriptor(annotationOwner: JavaAnnotation?, c: LazyJavaResolverContext) :
  JavaAnnotationDescriptor(c, annotationOwner, StandardNames.FqNames.deprecated) {
  /**
   * The map is built once, lazily, and always holds just the deprecation message key with a
   * constant text, whatever the Java annotation itself carries.
   */
  override val allValueArguments: Map<Name, ConstantValue<*>> by c.storageManager.createLazyValue {
    mapOf(JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE to StringValue("Deprecated in Java"))
  }
}
