/*
 * Process-wide ValueListener that forwards each value to every registered listener and is created
 * lazily by getInstance.
 */
package app.analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerHub implements ValueListener {
    public static volatile ListenerHub instance;

    public static ListenerHub getInstance() {
        if (instance == null) {
            synchronized (ListenerHub.class) {
                if (instance == null) {
                    instance = new ListenerHub();
                }
            }
        }
        return instance;
    }

    public final CopyOnWriteArraySet<ValueListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onValue(long value, String key) {
        // CopyOnWriteArraySet iterates over a snapshot, so adding or removing listeners during
        // dispatch doesn't break this loop.
        for (ValueListener listener : listeners) {
            listener.onValue(value, key);
        }
    }
}
