package app.concurrency

/**
 * 带检查逻辑的 Supplier 接口定义。
 *
 * 该接口继承自 () -> T，并在此基础上增加 [isValid] 方法，
 * 用于提供状态或条件检查能力。
 *
 * **设计要点：**
 * - 增加了数据有效性判断能力，适合延迟加载、缓存逻辑等场景；
 * - 复用函数类型 () -> T，保持轻量；
 * - 配合 Delegates 中的扩展函数，可实现一行式取值，简洁明了。
 *
 * **使用示例：**
 * ```kotlin
 * val supplier = object : CheckedSupplier<String> {
 *     private var cache: String? = null
 *     override fun isValid(): Boolean = cache != null
 *     override fun invoke(): String = cache ?: "default"
 * }
 *
 * val value by supplier
 * println(value) // 输出 "default"
 * ```
 *
 * @param T - 供应类型
 */
interface CheckedSupplier<T> : () -> T {

    /**
     * 判断数据是否有效。
     *
     * @return true 表示数据可用，false 表示不可用
     */
    fun isValid(): Boolean
}
