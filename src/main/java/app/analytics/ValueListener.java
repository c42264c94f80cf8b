/*
 * Receives a long value with its string key, as ListenerHub forwards them.
 */
package app.analytics;

public interface ValueListener {
    void onValue(long value, String key);
}
