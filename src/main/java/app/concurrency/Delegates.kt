package app.concurrency

import kotlin.reflect.KProperty

/**
 * 将 [CheckedSupplier] 转换为属性委托支持的扩展方法。
 *
 * 使得 supplier 可以使用 Kotlin 的 `by` 委托语法获取值，
 * 提高代码可读性并保持使用体验一致性。
 *
 * **使用示例：**
 * ```kotlin
 * val supplier = object : CheckedSupplier<String> {
 *     override fun isValid() = true
 *     override fun invoke(): String = "value"
 * }
 *
 * val result by supplier
 * println(result) // 输出 "value"
 * ```
 *
 * @param T - 值类型
 * @param thisRef - 委托代理所属的对象（可忽略）
 * @param property - 属性描述符（可忽略）
 * @return 委托返回值
 */
operator fun <T> CheckedSupplier<T>.getValue(thisRef: Any?, property: KProperty<*>): T =
    invoke()

/**
 * 将 [Supplier] 用作属性委托
 */
operator fun <T> Supplier<T>.getValue(thisRef:Any?, property:KProperty<*>):T=invoke()
