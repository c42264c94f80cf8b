/*
 * Singleton object with no members and no state.
 */
package runtime

internal object Placeholder
