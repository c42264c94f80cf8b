/*
 * Declares the app's logging calls, one per level; only error takes a nullable message and the
 * throwable itself.
 */
package app.log

/**
 * 封装日志打印
 */
interface Logger {
    /**
     * Implementations decide where warn, debug and info output goes.
     */
    fun warn(tag: String, msg: String)

    fun debug(tag: String, msg: String)

    /**
     * 打印异常信息到控制台
     *
     * @param tag  自定义行为标签（例如：Camera_Take_Photo）
     * @param msg  自定义异常信息（例如：目标设备除数为0）
     * @param e    异常（例如：ArithmeticException）
     */
    fun error(tag: String, msg: String?, e: Throwable?)

    fun info(tag: String, msg: String)
}
