/*
 * Fade helpers for any View that either return the ViewPropertyAnimator or call back when the fade
 * ends. A view already at the target alpha gets a bare animate() or an immediate callback instead
 * of a timed fade.
 */
package com.hubspot.crm.views.animation

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

import com.hubspot.util.SimpleAnimatorListener

fun View.fadeIn(delay: Long = DELAY, duration: Long = DURATION): ViewPropertyAnimator {
    return if (alpha == 1f) {
        animate()
    } else {
        // Any partial alpha, such as 0.4, is reset to 0 so the fade always starts from fully
        // transparent.
        alpha = 0f
        animate().setStartDelay(delay).setDuration(duration).alpha(1f)
    }
}

fun View.fadeIn(delay: Long = DELAY, duration: Long = DURATION, onAnimationEnd: () -> Unit) {
    // Calls back at once instead of attaching a listener to a fade that would never run.
    if (alpha == 1f) return onAnimationEnd.invoke()
    fadeIn(delay, duration).setListener(object : SimpleAnimatorListener {
        override fun onAnimationEnd(animation: Animator) = onAnimationEnd.invoke()
    })
}

fun View.fadeOut(delay: Long = DELAY, duration: Long = DURATION): ViewPropertyAnimator =
        when (alpha) {
            0f -> animate()
            else -> animate().setStartDelay(delay).setDuration(duration).alpha(0f)
        }

fun View.fadeOut(delay: Long = DELAY, duration: Long = DURATION, onAnimationEnd: () -> Unit) {
    if (alpha == 0f) return onAnimationEnd.invoke()
    fadeOut(delay, duration).setListener(object : SimpleAnimatorListener {
        override fun onAnimationEnd(animation: Animator) = onAnimationEnd.invoke()
    })
}

private const val DELAY = 250L
private const val DURATION = 250L
