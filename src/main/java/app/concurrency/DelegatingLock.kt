package app.concurrency

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * 委托实现的锁接口
 *
 * **设计要点**：
 * - 实现了 [LockStrategy]，内部委托给构造时传入的 [Lock]。
 * - 默认使用 [ReentrantLock]，支持重入。
 *
 */
open class DelegatingLock(
    val lock: Lock = ReentrantLock()
) : LockStrategy {

    /**
     * 获取锁
     */
    override fun lock() {
        // Blocks with no timeout and cannot be interrupted while waiting.
        lock.lock()
    }

    /**
     * 释放锁
     */
    override fun unlock() {
        // Must run on the thread that locked; ReentrantLock throws IllegalMonitorStateException
        // otherwise.
        lock.unlock()
    }
}
