/*
 * Gives a GlyphProvider whose answers never depend on their arguments. It can be handed to code
 * that needs a provider when no real glyph data exists, at the cost of every measurement coming
 * back empty.
 */
package text.glyph;

import android.graphics.drawable.Drawable;

/**
 * 默认实现，所有方法都返回 0、null 或 false
 */
public class DefaultGlyphProvider implements GlyphProvider {
    @Override
    public int getWidthAt(int charIndex) {
        return 0;
    }

    @Override
    public int getAdvance(int charIndexStart, int charIndexEnd) {
        return 0;
    }

    /**
     * Callers get no icon for any label, so they must handle a null Drawable.
     */
    @Override
    public Drawable getIcon(CharSequence label) {
        return null;
    }

    @Override
    public int getCharIndex(char ch) {
        return 0;
    }

    @Override
    public int measureText(CharSequence text) {
        return 0;
    }

    @Override
    public int getLineCount() {
        return 0;
    }

    /**
     * The index is never checked, so out-of-range indices report disabled too.
     */
    @Override
    public boolean isEnabledAt(int charIndex) {
        return false;
    }

    @Override
    public boolean isBreakChar(char ch) {
        return false;
    }
}
