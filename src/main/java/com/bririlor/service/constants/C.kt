/*
 * Holds fixed keys and names read across the app; logDir builds its path under the app's private
 * files folder each time it is called.
 */
package com.bririlor.service.constants

import com.bririlor.service.BaseApp
import java.io.File

/** App-wide constants: preference keys, the OSS bucket and the log folder. */
object C {
    /** The folder AppLogger writes its log files to and LogAssist uploads them from. */
    fun logDir(): String = File(BaseApp.getContext().filesDir, "log").absolutePath

    /**
     * Same path as logDir.
     */
    fun getLogDir(): String = logDir()

    /** Keys of values kept in AppPrefs. */
    object SP {
        /** Followed by a user id: the key the main screen keeps that chat's intimacy message under (read as intimacyMessageKey). */
        fun getUserKeyPrefix(): String = intimacyMessageKey

        // Key of the prop marquee value in AppPrefs.
        fun getPropMarqueeKey(): String = "prop_marquee"

        const val bannerMessageKey = "banner_message"

        /** Followed by a user id: the intimacy message waiting for that chat. */
        const val intimacyMessageKey = "intimacy_message_"
    }

    class Oss {
        companion object {
            /** The bucket that uploads go to when the caller names none. */
            fun getBucketName(): String = "sample-bucket"
        }
    }
}
