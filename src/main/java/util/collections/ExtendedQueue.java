/*
 * Combines an indexed queue with disposal into one interface and adds no members.
 */
package util.collections;

import rx.disposable.Disposable;

public interface ExtendedQueue<T> extends IndexedQueue<T>, Disposable {
}
