/*
 * Both constants hold the class's simple name followed by a hash sign.
 */
package app.analytics;

public final class LogTag {
    public static final String tagPrefix = LogTag.class.getSimpleName() + "#";
    public static final String tag = tagPrefix;
}
