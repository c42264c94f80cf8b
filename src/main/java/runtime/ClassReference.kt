/*
 * Stands for a class without full Kotlin reflection. Equality and hash code depend only on the
 * Java class, and members throws UnsupportedOperationException.
 */
package runtime

import kotlin.reflect.KCallable

internal class ClassReference(override val jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {

    override fun equals(other: Any?) = other is ClassReference && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override val members: Collection<KCallable<*>> get() = throw UnsupportedOperationException("Kotlin reflection is not available")

    override fun toString() = jClass.toString() + " (Kotlin reflection is not available)"
}
