package app.concurrency

/**
 * 带检查逻辑的函数接口定义
 *
 * 该接口继承自 (P) -> R，并在此基础上添加了 [accepts] 方法，
 * 用于对输入参数进行条件检查。
 *
 * **设计要点：**
 * - 作用类似 Predicate<P>，但可绑定逻辑本身；
 * - 适用于需要在调用前进行前置条件校验的场景。
 *
 * **使用示例：**
 * ```kotlin
 * val validator = object : ValidatingFunction<Int, String> {
 *     override fun accepts(input: Int): Boolean = input > 0
 *     override fun invoke(input: Int): String = if (accepts(input)) "ok" else "invalid"
 * }
 *
 * if (validator.accepts(5)) {
 *     println(validator(5)) // 输出 "ok"
 * }
 * ```
 *
 * @param P - 输入参数类型
 * @param R - 函数返回值类型
 */
interface ValidatingFunction<P, R> : (P) -> R {

    /**
     * 判断输入是否满足条件。
     *
     * @param input - 待验证的输入参数
     * @return true 表示满足条件；false 表示不满足
     */
    fun accepts(input: P): Boolean
}
