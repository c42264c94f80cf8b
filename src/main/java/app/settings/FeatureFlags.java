/*
 * Holds two global boolean switches that stay false until code sets them.
 */
package app.settings;

public class FeatureFlags {
    public static boolean readyFlag = false;
    public static boolean enabledFlag = false;
}
