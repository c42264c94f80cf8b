/*
 * The Builder gathers target, start and end values, duration, property name and listener into one
 * AnimatorFactory.Config. build() turns that config into a factory, and start() asks the factory
 * for the animator.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import animation.AnimatorFactory

/** A property animation built on AnimatorFactory's config; start() runs it and hands it back. */
class AnimatorHelper private constructor(private val factory: AnimatorFactory) {

    /**
     * The result is nullable, so callers must handle a missing animator.
     */
    fun start(): ObjectAnimator? = factory.createAnimatorForProperty()

    class Builder {
        // Each Builder owns a fresh config; every setter returns the builder for chaining, and
        // fields left unset keep whatever the config starts with.
        private val config = AnimatorFactory.Config()

        fun target(view: View?) = apply { config.target = view }
        fun fromValue(value: Float) = apply { config.startValue = value }
        fun toValue(value: Float) = apply { config.endValue = value }
        fun duration(millis: Int) = apply { config.duration = millis }
        fun property(name: String) = apply { config.propertyName = name }
        fun listener(listener: Animator.AnimatorListener) = apply { config.animatorListener = listener }
        fun build() = AnimatorHelper(config.build())
    }
}
