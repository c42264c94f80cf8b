package logger;

/**
 * Stand-in for the logging hook of an SDK that no registry serves (only its sink interface is
 * used): the SDK hands each message to the installed sink by level, with the message's tag, the
 * throwable if any, and a String.format pattern with its arguments.
 */
public final class Logger {
    public interface LogSink {
        void verbose(String tag, Throwable throwable, String format, Object... args);

        void debug(String tag, Throwable throwable, String format, Object... args);

        void info(String tag, Throwable throwable, String format, Object... args);

        void warn(String tag, Throwable throwable, String format, Object... args);

        void error(String tag, Throwable throwable, String format, Object... args);
    }
}
