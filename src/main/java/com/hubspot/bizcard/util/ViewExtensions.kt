/*
 * Starts an ObjectAnimator and exposes its finish as a Completable that completes on end or
 * cancel.
 */
package com.hubspot.bizcard.util

import android.animation.Animator
import android.animation.ObjectAnimator
import io.reactivex.Completable

fun ObjectAnimator.toCompletable(): Completable = Completable.create {
    // Complete on cancel as well as on end, so subscribers always get onComplete
    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) { it.onComplete() }
        override fun onAnimationEnd(animator: Animator) {}
    })

    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        // After a cancel Android also calls onAnimationEnd, so onComplete can fire twice and the
        // emitter ignores the second.
        override fun onAnimationEnd(animator: Animator) { it.onComplete() }
    })

    // Each subscription adds two more listeners and starts the animator again.
    this.start()
}
