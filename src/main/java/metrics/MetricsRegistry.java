/*
 * One shared registry, reached through getInstance, holds a CallMetrics per call id in insertion
 * order. getCallMetrics creates an entry the first time it sees an id, and getFinishedCalls picks
 * the entries whose timings map has been filled. Registry methods synchronize on the instance,
 * while each CallMetrics is handed out and changed by its callers.
 */
package metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network monitor's record of calls, keyed by call id: each call's URL, the time of each event
 * and the phase timings worked out from them. Only the latest calls are kept.
 */
public class MetricsRegistry {
    private static final int MAX_CALLS = 100;
    private static final MetricsRegistry INSTANCE = new MetricsRegistry();

    private final Map<String, CallMetrics> calls = new LinkedHashMap<String, CallMetrics>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CallMetrics> eldest) {
            // Checked after each put: when a 101st call is added, the call inserted earliest is
            // dropped, so at most 100 remain. Lookups through get do not change this order.
            return size() > MAX_CALLS;
        }
    };

    public static MetricsRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized CallMetrics getCallMetrics(String callId) {
        CallMetrics metrics = calls.get(callId);
        if (metrics == null) {
            metrics = new CallMetrics();
            calls.put(callId, metrics);
        }
        return metrics;
    }

    /** The calls whose timings are worked out, newest first. */
    public synchronized List<CallMetrics> getFinishedCalls() {
        List<CallMetrics> finished = new ArrayList<>();
        for (CallMetrics metrics : calls.values()) {
            if (!metrics.getTimings().isEmpty()) {
                // Inserting at index 0 reverses insertion order. E.g. finished calls a, b, c come
                // back as c, b, a.
                finished.add(0, metrics);
            }
        }
        return finished;
    }

    public static class CallMetrics {
        private volatile String url;
        private final Map<String, Long> timestamps = new ConcurrentHashMap<>();
        /**
         * Keeps phases in the order they were put, which is also the order TimingReporter logs
         * them in.
         */
        private final LinkedHashMap<String, Long> timings = new LinkedHashMap<>();

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Map<String, Long> getTimestamps() {
            return timestamps;
        }

        public LinkedHashMap<String, Long> getTimings() {
            return timings;
        }
    }
}
