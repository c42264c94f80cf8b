/*
 * A SurfaceView that clips everything it draws to a rounded rectangle. Set previewWidth and
 * previewHeight to force the measured size, and clipWidth and clipHeight to clip to a centred area
 * smaller than the view; leaving either pair at 0 falls back to normal measuring or clipping the
 * whole view.
 */
package com.bririlor.live.ui.onetoone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.SurfaceView;

public class RoundSurfaceView extends SurfaceView {
    public float cornerRadius = 80;
    public int previewWidth = 0;
    public int previewHeight = 0;
    public int clipWidth = 0;
    public int clipHeight = 0;

    public RoundSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        RectF rect;
        // Both clip sizes must be non-zero for the centred rectangle; with a width of 400 and
        // clipWidth 300 the clip spans 50 to 350 horizontally.
        if (clipWidth != 0 && clipHeight != 0) {
            rect = new RectF((getWidth() - clipWidth) / 2, (getHeight() - clipHeight) / 2,
                    clipWidth + (getWidth() - clipWidth) / 2,
                    clipHeight + (getHeight() - clipHeight) / 2);
        } else {
            rect = new RectF(0, 0, getWidth(), getHeight());
        }
        // cornerRadius is in pixels and is used for both the x and y radius.
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
        // The clip is applied before super.draw so the whole drawing of this view is cut to the
        // rounded shape.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.draw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both preview sizes must be non-zero; then the measure specs from the parent are ignored
        // completely.
        if (previewWidth != 0 && previewHeight != 0) {
            setMeasuredDimension(previewWidth, previewHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public int getPreViewWidth() {
        return previewWidth;
    }

    public int getPreViewHeight() {
        return previewHeight;
    }
}
