/*
 * Declares eight queries an implementation must answer: int widths, advances, indices and counts,
 * boolean enabled and break tests, and an icon lookup by label.
 */
package text.glyph;

import android.graphics.drawable.Drawable;

public interface GlyphProvider {
    int getWidthAt(int charIndex);

    int getAdvance(int charIndexStart, int charIndexEnd);

    Drawable getIcon(CharSequence label);

    int getCharIndex(char ch);

    int measureText(CharSequence text);

    int getLineCount();

    boolean isEnabledAt(int charIndex);

    boolean isBreakChar(char ch);
}
