/*
 * Logging is off by default, and a null logger also drops every message.
 */
package app.log

object LogConfig {
    var enabled: Boolean = false
    var logger: Logger? = LogcatLogger()
}
