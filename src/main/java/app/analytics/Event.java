/*
 * Holds fields set once at construction; Analytics.logEvent builds one per enabled call.
 */
package app.analytics;

import org.json.JSONObject;

/**
 * One logged event waiting in EventQueue: its name and its parameters.
 */
public class Event extends EventBase {
    public final String name;
    public final JSONObject params;

    public Event(String name, JSONObject params) {
        this.name = name;
        this.params = params;
    }
}
