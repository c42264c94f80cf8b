/*
 * Declares a source element that carries an associated Java element as its config.
 */
package app.factory

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface ConfigProvider : SourceElement {
    val config: JavaElement
}
