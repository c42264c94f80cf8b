/*
 * Adapts a Logger.LogSink to LogUtils: the static logger field is one sink whose five level
 * methods each forward to the LogUtils call of the same level (v, d, i, w, e), using arg0 as the
 * tag for both lines they write.
 */
package app.log2;

import android.util.Log;

import logger.Logger;
import com.blankj.utilcode.util.LogUtils;

public class LogAdapter {

    // Each entry writes the formatted message, then the stack trace of the throwable.
    public static Logger.LogSink logger = new Logger.LogSink() {
        @Override
        public void verbose(String arg0, Throwable arg1, String arg2, Object... arg3) {
            // arg2 is the format pattern and arg3 its arguments; a pattern that doesn't fit them
            // makes String.format throw before anything at this level is logged.
            LogUtils.v(arg0, String.format(arg2, arg3));
            LogUtils.v(arg0, Log.getStackTraceString(arg1));
        }

        @Override
        public void debug(String arg0, Throwable arg1, String arg2, Object... arg3) {
            LogUtils.d(arg0, String.format(arg2, arg3));
            LogUtils.d(arg0, Log.getStackTraceString(arg1));
        }

        @Override
        public void info(String arg0, Throwable arg1, String arg2, Object... arg3) {
            LogUtils.i(arg0, String.format(arg2, arg3));
            LogUtils.i(arg0, Log.getStackTraceString(arg1));
        }

        @Override
        public void warn(String arg0, Throwable arg1, String arg2, Object... arg3) {
            LogUtils.w(arg0, String.format(arg2, arg3));
            LogUtils.w(arg0, Log.getStackTraceString(arg1));
        }

        @Override
        public void error(String arg0, Throwable arg1, String arg2, Object... arg3) {
            LogUtils.e(arg0, String.format(arg2, arg3));
            LogUtils.e(arg0, Log.getStackTraceString(arg1));
        }

    };

}
