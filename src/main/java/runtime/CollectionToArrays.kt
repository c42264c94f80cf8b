/*
 * Copies a collection into an array by walking its iterator, so the copy tolerates the collection
 * changing size meanwhile. Both versions presize from size and grow through calculateNewSize when
 * the iterator yields more elements. They trim or null-terminate the result when it yields fewer.
 * The typed version reuses the caller's array when it is large enough.
 */
package runtime

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

private const val MAX_SIZE = Int.MAX_VALUE - 2

// Grows by about half; once that no longer grows, jumps to the maximum array size
private fun calculateNewSize(currentSize: Int): Int {
    // Example: 10 gives (30 + 1) ushr 1 = 15. Because ushr treats a wrapped product as unsigned,
    // growth stays correct for large sizes.
    var newSize = ((currentSize * 3) + 1) ushr 1
    if (newSize <= currentSize) {
        // The array is already at the cap, so no larger array can be made.
        if (currentSize >= MAX_SIZE) throw OutOfMemoryError()
        newSize = MAX_SIZE
    }
    return newSize
}

public fun Collection<*>.toArray(): Array<Any?> {
    // Shared empty array
    if (isEmpty()) return EMPTY_ARRAY

    val iterator = this.iterator()
    // Check for co-modification
    if (!iterator.hasNext()) return EMPTY_ARRAY

    // Presized to size; the loop copes with the iterator returning more or fewer elements.
    var result = kotlin.arrayOfNulls<Any>(size)
    var resultSize = 0
    while (true) {
        result[resultSize++] = iterator.next()

        // Check for co-modification
        if (resultSize >= result.size) {
            // The array is full and nothing is left, so it is returned as is without a copy.
            if (!iterator.hasNext())
                return result
            result = java.util.Arrays.copyOf(result, calculateNewSize(resultSize))
        } else if (!iterator.hasNext()) {
            return java.util.Arrays.copyOf(result, resultSize)
        }

    }
}

public fun <T> Collection<*>.toArray(array: Array<T?>): Array<T?> {
    if (isEmpty()) {
        // Required by spec
        if (array.size > 0) array[0] = null
        return array
    }

    val iterator = this.iterator()

    // Check for co-modification
    if (!iterator.hasNext()) {
        // Required by spec
        if (array.size > 0) array[0] = null
        return array
    }

    // Uses the caller's array if it fits; otherwise creates one of the same component type.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
    var resultSize = 0

    while (true) {
        result[resultSize++] = iterator.next() as T

        // Check for co-modification
        if (resultSize >= result.size) {
            if (!iterator.hasNext())
                return result
            result = java.util.Arrays.copyOf(result, calculateNewSize(resultSize))
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // resultSize is below the array length here, so the null just after the last
                // element marks where the copied elements end.
                array[resultSize] = null
                return array
            } else {
                return java.util.Arrays.copyOf(result, resultSize)
            }
        }
    }
}
