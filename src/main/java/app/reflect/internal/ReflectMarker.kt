/*
 * Declares an empty internal marker interface with no members.
 */
package app.reflect.internal

internal interface ReflectMarker
