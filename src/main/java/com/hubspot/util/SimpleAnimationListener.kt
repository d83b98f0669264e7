/*
 * Gives every Animation.AnimationListener callback an empty body, so an implementer overrides only
 * the events it needs.
 */
package com.hubspot.util

import android.view.animation.Animation

interface SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}
}
