/*
 * Builds a ConfigProvider from a given Java element; how is left to implementations.
 */
package app.factory

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface ConfigProviderFactory {
    fun create(config: JavaElement): ConfigProvider
}
