package app.concurrency

/**
 * 缓存工厂接口
 *
 * **设计要点**：
 * - 提供统一的接口来创建缓存机制相关的各类对象。
 * - 支持创建简单缓存、带检查的缓存、计算型缓存等。
 *
 */
interface CacheFactory {

    /**
     * 创建带有验证功能的函数包装器
     *
     * @param fn 需要验证的函数
     * @return 带验证功能的函数
     */
    fun <K : Any?, V : Any?> validatingFunction(
        fn: (K) -> V
    ): ValidatingFunction<K, V>

    /**
     * 创建可键值缓存的 Map
     */
    fun <K : Any?, V : Any?> createMap(): KeyedMap<K, V>

    /**
     * 创建可键值缓存的 Computer
     */
    fun <K : Any?, V : Any?> createComputer(): KeyedComputer<K, V>

    /**
     * 创建简单的可检查 Supplier
     *
     * @param fn       最新值获取方法
     * @param cachedValue 缓存值
     */
    fun <T : Any?> checkedSupplier(
        fn: () -> T,
        cachedValue: T
    ): CheckedSupplier<T>

    /**
     * 创建简单的 Supplier
     *
     * @param fn 最新值获取方法
     */
    fun <T : Any?> supplier(
        fn: () -> T
    ): Supplier<T>

    /**
     * 执行计算并返回结果
     *
     * @param fn 计算函数
     */
    fun <T : Any?> compute(
        fn: () -> T
    ): T

    /**
     * 创建同步函数包装器
     *
     * **设计要点**：
     * - 这里的函数类型与接口的语义一致
     * - 支持将外部函数封装为计算函数
     *
     * @param fn 需要封装的函数
     * @return 可调用的计算函数
     */
    fun <K : Any?, V : Any?> cacheFunction(
        fn: (K) -> V
    ): KeyedFunction<K, V>

    /**
     * 创建带回调的可检查 Supplier
     *
     * @param fn 最新值获取方法
     * @param fallback 以布尔参数生成替代值的方法
     * @param onComputed 取得值后的回调
     */
    fun <T : Any?> checkedSupplierWithCallbacks(
        fn: () -> T,
        fallback: (Boolean) -> T,
        onComputed: (T) -> Unit
    ): CheckedSupplier<T>

    /**
     * 创建延迟取值的可检查 Supplier
     *
     * @param fn 最新值获取方法
     */
    fun <T : Any?> lazyCheckedSupplier(
        fn: () -> T
    ): CheckedSupplier<T>
}
