package app.concurrency

/**
 * 锁接口
 *
 * **设计要点**：
 * - 统一定义 [lock] 和 [unlock] 方法，便于不同策略实现。
 * - 支持“不锁定”或“可取消”策略。
 * - 伴生对象提供工厂方法，创建合适的锁实例。
 *
 */
interface LockStrategy {

    /**
     * 加锁操作
     */
    fun lock()

    /**
     * 解锁操作
     */
    fun unlock()

    /**
     * 锁工厂
     *
     * 根据传入的检查回调和中断回调，决定返回可取消锁还是普通锁。
     */
    companion object Factory {
        /**
         * 创建锁实例
         *
         * @param cancellationChecker 可选的取消检查回调
         * @param onThreadInterrupted 可选的中断回调
         * @return [DelegatingLock] 或 [CancellableLock] 实例
         */
        fun create(
            cancellationChecker: Runnable?,
            onThreadInterrupted: ((InterruptedException) -> Unit)?
        ): DelegatingLock {
            // Both callbacks are required for a cancellable lock. If either is null, a plain
            // blocking ReentrantLock is returned and the other callback is ignored.
            return if (cancellationChecker != null && onThreadInterrupted != null) {
                CancellableLock(cancellationChecker, onThreadInterrupted)
            } else {
                DelegatingLock()
            }
        }
    }
}
