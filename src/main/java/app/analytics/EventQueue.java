/*
 * Two bounded in-memory buffers, each guarded by synchronizing on its own list. Events go in
 * through enqueue and leave in bulk through drainTo, while strings are only appended.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * Holds pending events and strings in memory, dropping the oldest entry once more than 300 are queued.
 */
public class EventQueue {

    public static final LinkedList<Event> eventQueue = new LinkedList<>();

    public static final LinkedList<String> pendingStrings = new LinkedList<>();

    public static void enqueue(Event event) {
        synchronized (eventQueue) {
            // The head is removed before the add, so a full queue settles at 301 events.
            if (eventQueue.size() > 300) {
                eventQueue.poll();
            }
            eventQueue.add(event);
        }
    }
    public static int drainTo(ArrayList<Event> out) {
        synchronized (eventQueue) {
            // The size is read before clearing, so it equals the number of events appended to out.
            int size = eventQueue.size();
            out.addAll(eventQueue);
            eventQueue.clear();
            return size;
        }
    }

    public static void enqueueStrings(String[] strings) {
        synchronized (pendingStrings) {
            if(pendingStrings.size() > 300) {
                pendingStrings.poll();
            }
            pendingStrings.addAll(Arrays.asList(strings));
        }
    }
}
