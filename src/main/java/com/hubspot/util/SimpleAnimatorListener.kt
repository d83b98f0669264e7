package com.hubspot.util

import android.animation.Animator
import android.view.ViewPropertyAnimator

interface SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}

/**
 * setListener replaces any listener already on this animator. Null actions are skipped.
 */
fun ViewPropertyAnimator.addAnimationListener(
    onStartAction: (() -> Unit)? = null,
    onEndAction: (() -> Unit)? = null,
    onCancelAction: (() -> Unit)? = null,
    onRepeatAction: (() -> Unit)? = null
) {
    setListener(object : SimpleAnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStartAction?.invoke()
        }

        // Animator also calls this after a cancel, so onEndAction runs after onCancelAction.
        override fun onAnimationEnd(animation: Animator) {
            onEndAction?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancelAction?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeatAction?.invoke()
        }
    })
}
