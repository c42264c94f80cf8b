/*
 * Describes a type parameter by its name, variance, reified flag and upper bounds. format writes
 * the variance prefix and then the name. An out parameter T gives "out T", an invariant one gives
 * just the name, and bounds are never included.
 */
package runtime

import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

internal class TypeParameterReference(
    override val name: String, override val variance: KVariance, override val isReified: Boolean, override val upperBounds: List<KType>
) : KTypeParameter {
    companion object {
        fun format(typeParameter: KTypeParameter): String {
            val sb = StringBuilder()
            when (typeParameter.variance) {
                KVariance.IN -> sb.append("in ")
                KVariance.OUT -> sb.append("out ")
                else -> {
                }
            }
            sb.append(typeParameter.name)
            return sb.toString()
        }
    }
}
