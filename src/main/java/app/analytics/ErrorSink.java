/*
 * AppLog hands each message and throwable to this receiver once it is installed.
 */
package app.analytics;

public interface ErrorSink {
    void logError(String text, Throwable exception);
}
