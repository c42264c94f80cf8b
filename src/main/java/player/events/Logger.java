/*
 * A logging contract with one method per kind of event, from creation and lifecycle through
 * pauses, volume and queue changes to errors and key events. Each method takes a message and
 * arguments, and the implementation decides how they are combined and where the output goes.
 */
package player.events;

/**
 * Each method takes a message plus varargs; how args are combined with msg is left to
 * implementations.
 */
public interface Logger {
    void logCreate(String msg, Object... args);

    void logGet(String msg, Object... args);

    void logHide(String msg, Object... args);

    void logNext(String msg, Object... args);

    void logFlush(String msg, Object... args);

    void logPause(String msg, Object... args);

    void logQuit(String msg, Object... args);

    void logRefresh(String msg, Object... args);

    void logStart(String msg, Object... args);

    void logVolume(String msg, Object... args);

    /**
     * logWarning and logWarn are separate methods, so every implementation has to provide both.
     */
    void logWarning(String msg, Object... args);

    void logYield(String msg, Object... args);

    void logAsync(String msg, Object... args);

    void logDebug(String msg, Object... args);

    void logError(String msg, Object... args);

    void logInfo(String msg, Object... args);

    void logKeyEvent(String msg, Object... args);

    void logLifecycle(String msg, Object... args);

    void logQueue(String msg, Object... args);

    void logRecord(String msg, Object... args);

    void logUpdate(String msg, Object... args);

    void logWarn(String msg, Object... args);

    void logZone(String msg, Object... args);
}
