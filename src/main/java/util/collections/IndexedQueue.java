/*
 * Declares a simple queue that also reports a count for a given index.
 */
package util.collections;

/**
 *IndexedQueue 接口用于表示一个带有索引功能的队列
 */
public interface IndexedQueue<T> extends SimpleQueue<T> {
    int countAt(int index);
}
