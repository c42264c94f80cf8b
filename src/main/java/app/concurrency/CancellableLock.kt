/*
 * Makes lock() wait in timed 50 ms attempts instead of blocking without end. checkCancelled runs
 * after each failed attempt and can stop the wait by throwing. An interrupt during the wait goes
 * to onInterrupted rather than being thrown.
 */
package app.concurrency

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * 支持取消和中断的委托锁接口
 *
 * **设计要点**：
 * - 在基础 [LockStrategy] 的基础上，提供可取消锁机制。
 * - 等待锁时通过 `checkCancelled` 检查取消状态，中断异常交由回调处理。
 * - 利用 `tryLock` + `checkCancelled` 实现轮询检查。
 *
 */
class CancellableLock(
    lock: Lock,
    val checkCancelled: Runnable,
    val onInterrupted: (InterruptedException) -> Unit
) : DelegatingLock(lock) {

    /**
     * 带取消支持的加锁实现
     */
    override fun lock() {
        // If onInterrupted returns normally, lock() returns without the lock held.
        try {
            // 循环尝试加锁，每隔50ms检查一次取消状态
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // 中断异常交由回调处理
            onInterrupted(e)
        }
    }

    constructor(
        checkCancelled: Runnable,
        onInterrupted: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, onInterrupted)
}
