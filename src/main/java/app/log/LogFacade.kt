/*
 * Forwards each call to LogConfig.logger only while LogConfig.enabled is true. Both are read on
 * every call, so changes take effect at once.
 */
package app.log

object LogFacade {
    fun debug(tag: String, msg: String) {
        if (LogConfig.enabled) LogConfig.logger?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (LogConfig.enabled) LogConfig.logger?.error(tag, msg, null)
    }

    fun errorWithCause(tag: String, msg: String, error: Throwable) {
        if (LogConfig.enabled) LogConfig.logger?.error(tag, msg, error)
    }

    fun errorFromThrowable(tag: String, error: Throwable) {
        // error.message may be null, which the logger's nullable msg accepts.
        if (LogConfig.enabled) LogConfig.logger?.error(tag, error.message, error)
    }

    fun info(tag: String, msg: String) {
        if (LogConfig.enabled) LogConfig.logger?.info(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (LogConfig.enabled) LogConfig.logger?.warn(tag, msg)
    }
}
