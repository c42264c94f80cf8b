/*
 * Draws twelve rounded bars around the center of its bounds and turns them in 30-degree steps.
 * start() attaches this drawable as the update listener of a looping ValueAnimator, whose updates
 * set angle and call invalidateSelf(). draw() rotates the canvas by angle and stamps one cached
 * bar path twelve times. stop() removes all listeners and cancels, leaving angle at its last
 * value.
 */
package ui.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * 进度条加载画笔
 */

public class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener{

    /**
     * 上次宽
     */
    public int lastWidth = 0;

    /**
     * 上次高
     */
    public int lastHeight = 0;

    public ValueAnimator animator;
    public int angle = 0;

    /**
     * 路径对象,用于绘制进度条点
     */
    public Path dotPath;

    public SpinnerDrawable(){
        dotPath = new Path();

        // A null interpolator makes the run linear from 30 to 3600 over 10 s, so angle advances
        // about 357 degrees per second and restarts at 30.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(1000 * 10);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        //获取宽高
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float radius = Math.max(1, width / 22.0f);

        //重新计算路径
        if(this.lastWidth != width || this.lastHeight != height){
            // Rebuilt only when the size changes; for width 220 the radius is 10 and the bar spans
            // x 160 to 220 on the vertical center line.
            this.dotPath.reset();
            this.dotPath.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
            this.dotPath.addRect(width - radius * 5, height / 2.0f - radius, width - radius, height / 2.0f + radius, Path.Direction.CW);
            this.dotPath.addCircle(width - radius * 5, height / 2.0f, radius, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }

        //保护画布
        canvas.save();
        canvas.rotate(angle, width / 2.0f, height / 2.0f);

        //循环绘制12个点
        for(int i = 0; i < 12; i++){
            paint.setAlpha((i + 5) * 17);
            // Rotating before each draw places the twelve copies 30 degrees apart around a full
            // turn, with the first at angle + 30.
            canvas.rotate(30, width / 2.0f, height / 2.0f);
            canvas.drawPath(this.dotPath, paint);
        }

        //释放画布
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if(!animator.isRunning()){
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()){
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps to multiples of 30, e.g. 47 becomes 30, so the spinner jumps one
        // bar position at a time.
        this.angle = ((int) animation.getAnimatedValue()) / 30 * 30;
        this.invalidateSelf();
    }
}
