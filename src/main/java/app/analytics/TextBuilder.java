/*
 * Returns a new StringBuilder seeded with the given text, ready for chained appends.
 */
package app.analytics;

public class TextBuilder {
    public static StringBuilder builderOf(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
