/*
 * Sends each message and throwable to the installed ErrorSink when one is set; otherwise it goes
 * to the platform debug log, but only when debugEnabled is true.
 */
package app.analytics;

import android.util.Log;

public class AppLog {

    public static ErrorSink sink;

    static {
        int num = 5030090;
        String.valueOf(num).charAt(0);
    }

    public static boolean debugEnabled;

    public static void log(String msg, Throwable throwable) {
        ErrorSink sink = AppLog.sink;
        if (sink != null) {
            sink.logError(msg, throwable);
        } else if (debugEnabled) {
            Log.d("AppLog", msg, throwable);
        }
    }
}
