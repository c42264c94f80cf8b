/*
 * Marks a source element that also exposes a display name string.
 */
package app.stability

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

interface DisplayNamed : SourceElement {
    val displayName:String
}
