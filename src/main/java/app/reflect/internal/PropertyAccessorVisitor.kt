/*
 * Maps a descriptor to a reflection object through the visitor's dispatch: functions become
 * KFunctionImpl, and properties become one of six property classes. The class is chosen by whether
 * the property is var and by how many receivers it has, extension and dispatch together.
 */
package app.reflect.internal

import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import visitors.BaseVisitor

internal open class PropertyAccessorVisitor(val container: DeclarationContainer) : BaseVisitor<KCallableImpl<*>, Unit>() {
    override fun visitFunction(descriptor: FunctionDescriptor, data: Unit): KCallableImpl<*> = KFunctionImpl(container, descriptor)

    override fun visitProperty(descriptor: PropertyDescriptor, data: Unit): KCallableImpl<*> {
        // Counts the receivers present. Each is 0 or 1, so the sum is 0, 1 or 2.
        val notNullExtensionReceiver = if (descriptor.extensionReceiverParameter != null) 1 else 0
        val notNullDispatchReceiver = if (descriptor.dispatchReceiverParameter != null) 1 else 0
        // For example, an extension property declared inside a class has both receivers, so 1 + 1
        // = 2 selects an Impl2 class.
        val receiverCount = notNullExtensionReceiver + notNullDispatchReceiver
        // var properties map to the Mutable classes, and val properties map to the plain ones
        // below.
        if (descriptor.isVar) {
            return when (receiverCount) {
                0 -> MutablePropertyImpl0<Nothing>(container, descriptor)
                1 -> MutablePropertyImpl1<Nothing, Any?>(container, descriptor)
                2 -> MutablePropertyImpl2<Nothing, Any?, Any?>(container, descriptor)
                else -> throw UnsupportedReflectionError("Unsupported property: $descriptor")
            }
        } else {
            return when (receiverCount) {
                0 -> PropertyImpl0<Nothing>(container, descriptor)
                1 -> PropertyImpl1<Nothing, Any?>(container, descriptor)
                2 -> PropertyImpl2<Nothing, Any?, Any?>(container, descriptor)
                else -> throw UnsupportedReflectionError("Unsupported property: $descriptor")
            }
        }
    }
}
