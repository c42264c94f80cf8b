/*
 * Exposes the internal array iterator through a public factory function.
 */
package runtime

public fun <T> arrayIterator(array: Array<out T>): Iterator<T> = ArrayIterator<T>(array)
