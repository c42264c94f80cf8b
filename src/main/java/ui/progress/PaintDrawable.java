/*
 * Abstract Drawable that owns one Paint used by subclass draw() code; setColor, setAlpha and
 * setColorFilter all write to that Paint, and getOpacity always reports TRANSLUCENT.
 */
package ui.progress;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 画笔绘制的Drawable
 */

public abstract class PaintDrawable extends Drawable{

    /**
     * 画笔
     */
    public Paint paint;

    public PaintDrawable(){
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    /**
     * Paint.setColor replaces alpha too, so calling it after setAlpha discards the earlier alpha.
     */
    public void setColor(int color){
        this.paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
