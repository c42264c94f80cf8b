package app.concurrency

/**
 * 带键的延迟计算接口
 *
 * **设计要点**：
 * - 按键获取值，不存在时由调用方提供的计算函数生成。
 * - 提供同步计算([getOrCompute])。
 *
 * **适用场景**：
 * - 避免重复执行昂贵计算
 *
 * @param K key 类型，作为缓存键值，要求正确实现 [equals] 和 [hashCode]
 * @param V value 类型，例如计算结果、网络数据对象等
 */
interface KeyedComputer<K, V> {

    /**
     * 尝试从缓存获取指定键的值，如果不存在则调用 [compute] 进行同步计算。
     *
     * @param key 需要获取的键
     * @param compute 同步计算函数，返回值类型为 [V]
     * @return 已缓存的值或者新计算的结果
     */
    fun getOrCompute(key: K, compute: () -> V): V
}
