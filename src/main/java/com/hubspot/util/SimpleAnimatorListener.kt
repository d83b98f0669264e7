/*
 * Provides an Animator listener with empty default callbacks, and an extension that routes
 * ViewPropertyAnimator events to optional lambdas.
 */
package com.hubspot.util

import android.animation.Animator
import android.view.ViewPropertyAnimator

interface SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}

fun ViewPropertyAnimator.addAnimationListener(
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null
) {
    // setListener replaces any listener already set on this animator. A lambda left null makes its
    // event do nothing.
    setListener(object : SimpleAnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke()
        }

        // Animator also calls this after a cancel, so onEnd runs after onCancel.
        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeat?.invoke()
        }
    })
}
