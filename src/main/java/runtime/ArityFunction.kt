/*
 * Declares a function type that reports its parameter count through arity.
 */
package runtime

import kotlin.Function

public interface ArityFunction<out R : Any?> : Function<R> {
    public val arity: Int
}
