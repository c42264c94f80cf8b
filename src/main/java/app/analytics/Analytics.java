/*
 * Gates event logging on a process-wide flag and hands enabled events to EventQueue; the header
 * and cookie are static state shared by all callers.
 */
package app.analytics;

import org.json.JSONObject;

/**
 * Entry point of the analytics code: queues logged events and holds the report header.
 */
public class Analytics {

    /**
     * One shared instance, so a caller's changes to it are seen by every other caller of
     * getHeader.
     */
    public static final JSONObject header = new JSONObject();

    public static volatile boolean enabled = true;

    public static String cookie;

    public static void logEvent(String name, JSONObject params) {
        // When disabled the event is dropped, not kept for later.
        if (enabled) {
            EventQueue.enqueue(new Event(name, params));
        }
    }

    public static JSONObject getHeader() {
        return header;
    }

    public static void setEnabled(boolean enabled, String cookie) {
        Analytics.enabled = enabled;
        Analytics.cookie = cookie;
    }
}
