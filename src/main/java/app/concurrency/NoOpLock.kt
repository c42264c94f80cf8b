package app.concurrency

/**
 * 空操作锁实现
 *
 * **设计要点**：
 * - 对于无需加锁的场景提供占位实现。
 * - 调用 [lock] 和 [unlock] 均不执行任何实际加锁操作。
 * - 使用单例 `object` 避免多余实例。
 *
 */
object NoOpLock : LockStrategy {

    /**
     * 空操作，不执行加锁
     */
    override fun lock() {}

    /**
     * 空操作，不执行解锁
     */
    override fun unlock() {}
}
