/*
 * Ties a Kotlin declaration container to the Java class behind it.
 */
package runtime

import kotlin.reflect.KDeclarationContainer

internal interface ClassBasedDeclarationContainer : KDeclarationContainer {
    val jClass: Class<*>
}
