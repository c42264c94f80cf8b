/*
 * Callback with one method for timed reports and one for keyed JSON events.
 */
package app.analytics;

import org.json.JSONObject;

public interface ReportCallback {
    void onReport(String domain, String path, String methodName, long value, long duration, String extras);

    void onEvent(String key, JSONObject object);
}
