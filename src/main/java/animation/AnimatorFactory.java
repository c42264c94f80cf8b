/*
 * Builds and immediately starts float ObjectAnimators from a mutable Config. Callers fill a Config
 * through its chained setters or public fields, then call build() to get a factory that holds that
 * same Config instance. They then call createAnimatorForProperty(), which checks the property name
 * before createAnimator() copies the Config values onto a new animator and starts it. The factory
 * keeps a reference to the Config, not a copy, so edits made to the Config after build() reach
 * later animators.
 */
package animation;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;

/**   动画工厂类 */
public class AnimatorFactory {

    /**   配置信息 */
    public Config config;

    public AnimatorFactory(Config configValue) {
        this.config = configValue;
    }

    public ObjectAnimator createAnimatorForProperty() {
        // TextUtils.isEmpty treats null and "" alike, so both raise NoAnimationTypeException; this
        // also keeps the string switch below from dereferencing null.
        if (TextUtils.isEmpty(config.getPropertyName())) {
            throw new NoAnimationTypeException();
        }
        // Only these six View properties are accepted; any other name, such as "x", returns null
        // with nothing created or started.
        switch (config.getPropertyName()) {
            case "translationX":
            case "translationY":
            case "scaleX":
            case "scaleY":
            case "rotation":
            case "alpha":
                return this.createAnimator();
        }
        return null;
    }

    /**
     * ofFloat drives the property through the target's matching setter, so "alpha" goes through
     * setAlpha from startValue to endValue. Unset Config fields keep Java defaults: duration 0,
     * repeat count 0 so it plays once, and no delay. The animator is already started when it is
     * returned.
     */
    public final ObjectAnimator createAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(config.getTarget(), config.getPropertyName(), config.getStartValue(), config.getEndValue());
        animator.setDuration(config.getDuration());
        animator.setStartDelay(config.getStartDelay());
        animator.setRepeatCount(config.getRepeatCount());
        // Skipping null keeps the animator's own default interpolator, since passing null would
        // make it linear.
        if (config.getInterpolator() != null) {
            animator.setInterpolator(config.getInterpolator());
        }
        if (config.getAnimatorListener() != null) {
            animator.addListener(config.getAnimatorListener());
        }
        if (config.getUpdateListener() != null) {
            animator.addUpdateListener(config.getUpdateListener());
        }
        animator.setStartDelay(config.getStartDelay());
        animator.start();
        return animator;
    }

    /**   异常 */
    public static class NoAnimationTypeException extends NullPointerException {
        public NoAnimationTypeException() {
            super("无指定动画类型异常");
        }
    }

    /**   空的action监听 */
    public static class EmptyAnimatorListener implements AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**   动画配置 */
    public static class Config {
        public Config() {
        }

        public AnimatorFactory build() {
            return new AnimatorFactory(this);
        }

        /**   动作目标 */
        public View target;
        /**   动作类型 */
        public String propertyName;
        public float startValue;
        public float endValue;
        /**   动画事件监听 */
        public AnimatorListener animatorListener;
        public ValueAnimator.AnimatorUpdateListener updateListener;

        /**   动画时间 */
        public int duration;
        /**   重复次数 */
        public int repeatCount;
        /**   开始延迟 */
        public long startDelay;
        /**   插值器 */
        public Interpolator interpolator;

        public AnimatorListener getAnimatorListener() {
            return animatorListener;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public ValueAnimator.AnimatorUpdateListener getUpdateListener() {
            return updateListener;
        }

        public int getDuration() {
            return duration;
        }

        public float getEndValue() {
            return endValue;
        }

        public Interpolator getInterpolator() {
            return interpolator;
        }

        public int getRepeatCount() {
            return repeatCount;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public float getStartValue() {
            return startValue;
        }

        public View getTarget() {
            return target;
        }

        public Config setAnimatorListener(AnimatorListener animatorListenerValue) {
            this.animatorListener = animatorListenerValue;
            return this;
        }

        public Config setPropertyName(String propertyNameValue) {
            this.propertyName = propertyNameValue;
            return this;
        }

        public Config setDuration(int dur) {
            this.duration = dur;
            return this;
        }

        public Config setEndValue(float value) {
            this.endValue = value;
            return this;
        }

        public Config setStartValue(float startValue) {
            this.startValue = startValue;
            return this;
        }
    }
}
