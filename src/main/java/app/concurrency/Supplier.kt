package app.concurrency

/**
 * 语义化的 Supplier 接口，继承自无参数函数类型 () -> T。
 *
 * **设计要点：**
 * - 语义明确：表达“提供值”的函数，不接收任何参数；
 * - 保持为函数类型接口，具备轻量、无额外开销的优点；
 * - 与 [CheckedSupplier] 进行区分，后者包含对数据有效性的额外检查；
 * - 与 Delegates.kt 配合使用时，可统一走属性委托或直接调用。
 *
 * **使用示例：**
 * ```kotlin
 * val supplier = object : Supplier<String> {
 *     override fun invoke(): String = "Hello, World!"
 * }
 * val value: String by supplier
 * println(value) // 输出 "Hello, World!"
 * ```
 *
 * @param T - 供应的值类型
 */
interface Supplier<T> : () -> T
