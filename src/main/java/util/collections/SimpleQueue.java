package util.collections;

/**
 * poll is declared to throw Throwable, so every caller must catch it or declare it.
 */
public interface SimpleQueue<T> {
    /**
     * 向队列中添加一个元素。
     *
     * @param value 要添加的元素值。
     * @return 如果元素成功添加到队列中，则返回 true；否则返回 false。
     */
    boolean offer(T value);

    /**
     * 从队列中取出一个元素。
     *
     * @return 队列中的下一个元素。
     * @throws Throwable 出现异常时抛出。
     */
    T poll() throws Throwable;

    /**
     * 检查队列是否为空。
     *
     * @return 如果队列为空，则返回 true；否则返回 false。
     */
    boolean isEmpty();

    /**
     * 清空队列中的所有元素。
     */
    void clear();
}
