/*
 * Small static helpers for closing resources without errors and for writing booleans as 0/1 flags.
 */
package app.analytics;

import java.io.Closeable;

public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        // A null argument does nothing, and any exception thrown by close is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The flag form of a boolean that the reports carry: 1 for true, 0 for false.
     */
    public static int toFlag(boolean value) {
        return value ? 1 : 0;
    }
}
