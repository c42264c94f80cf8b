/*
 * Lookups for lambdas, local functions and other local declarations all go to this single
 * container. Every function, property, constructor or Java class lookup throws
 * UnsupportedReflectionError.
 */
package app.reflect.internal

import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import names.Name

internal object LocalDeclarationContainer : DeclarationContainer() {
    fun throwLocalUnsupported(): Nothing {
        throw UnsupportedReflectionError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    /**
     * This lookup returns null instead of throwing, unlike every other lookup here.
     */
    override fun getLocalProperty(index: Int): PropertyDescriptor? = null
    override val javaClass: Class<*> get() = throwLocalUnsupported()

    override fun getFunctions(name: Name): Collection<FunctionDescriptor> = throwLocalUnsupported()

    override fun getProperties(name: Name): Collection<PropertyDescriptor> = throwLocalUnsupported()

    override fun getConstructors(): Collection<ConstructorDescriptor> = throwLocalUnsupported()
}
