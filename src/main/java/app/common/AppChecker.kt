/*
 * Tests only the FLAG_DEBUGGABLE bit of the application info flags; other set bits do not change
 * the result.
 */
package app.common

import android.app.Application
import android.content.pm.ApplicationInfo

/** Tells whether the running build is a debuggable one. */
object AppChecker {

    fun check(application: Application): Boolean =
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
