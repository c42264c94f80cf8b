/*
 * Backs a Kotlin Random with the calling thread's ThreadLocalRandom, which is looked up again on
 * every access.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomProvider : AbstractPlatformRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
