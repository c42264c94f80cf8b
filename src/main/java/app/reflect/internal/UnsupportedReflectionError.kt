/*
 * Extending Error rather than Exception, this is not caught by catch (e: Exception) blocks.
 */
package app.reflect.internal

internal class UnsupportedReflectionError(message: String) : Error(message)
