/*
 * Plays a pony animation on an ImageView once the version TextView is tapped enough times, but
 * only when the PONIES gate is ungated. onViewAttached builds one AnimationSet and installs a
 * click listener. The listener counts taps, shows toasts on the second and fourth tap, and starts
 * the set on the fifth. The move animation's listener sets animationStarted and animationComplete.
 * The click listener reads the first to ignore taps during a run, and the gallop listener reads
 * the second to keep galloping until the move ends. The tap count is an instance field, so it
 * lasts across repeated onViewAttached calls on the same instance.
 */
package com.hubspot.android.app.settings.home

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.hubspot.android.R
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.crm.views.animation.fadeOut
import javax.inject.Inject

/**
 * Contains logic for enabling the Easter Egg view when the version is tapped a predetermined
 * number of times.
 */
class EasterEggView @Inject constructor(
  private val context: Context,
  private val gateRepository: GatesRepository
) {
  private var numberClicks = 0
  private var animationComplete = false
  private var animationStarted = false

  fun onViewAttached(textView: TextView, imageView: ImageView) {
    // When the gate check fails, no listener or animation is set up here.
    if (!gateRepository.syncUngatedFor(Gate.PONIES)) {
      return
    }
    val animationSet = setupAnimation(imageView)

    textView.setOnClickListener {
      // Taps during a run are not counted, so a run can't be restarted midway.
      if (animationStarted) {
        return@setOnClickListener
      }
      numberClicks++
      if (numberClicks == 2) {
        Toast.makeText(context, context.getText(R.string.settings_version_clickMessage), Toast.LENGTH_SHORT).show()
      }
      if (numberClicks == 4) {
        Toast.makeText(context, context.getText(R.string.settings_version_clickMessageWarning),
          Toast.LENGTH_SHORT).show()
      }
      // For example, taps 1 to 4 only count, with toasts at 2 and 4. Tap 5 starts the set and
      // resets the count to 0, so the next run needs five more taps.
      if (numberClicks >= REQUIRED_CLICK_COUNT) {
        imageView.startAnimation(animationSet)
        numberClicks = 0
      }
    }
  }

  private fun setupAnimation(pony: ImageView): AnimationSet {
    val animationSet = AnimationSet(context, null)
    val gallop = AnimationUtils.loadAnimation(context, R.anim.gallop)
    gallop.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
        // Not implemented
      }

      override fun onAnimationEnd(animation: Animation?) {
        // Reset the gallop and let it run again if the move right animation has not ended yet
        if (!animationComplete) {
          // Restarting on end makes the gallop loop until the move listener sets
          // animationComplete.
          animation?.start()
        }
      }

      override fun onAnimationRepeat(animation: Animation?) {
        // Not implemented
      }
    })
    animationSet.addAnimation(gallop)

    val move = AnimationUtils.loadAnimation(context, R.anim.move_right)
    move.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
        // Alpha is set to 0 before fadeIn is called. The flags mark a run as active, which blocks
        // taps and keeps the gallop looping.
        pony.alpha = 0f
        pony.fadeIn(0)
        animationComplete = false
        animationStarted = true
      }

      override fun onAnimationEnd(animation: Animation?) {
        pony.fadeOut(0)
        // Setting animationComplete stops the gallop restart. Clearing animationStarted lets taps
        // count again.
        animationComplete = true
        animationStarted = false
      }

      override fun onAnimationRepeat(animation: Animation?) {
        // Not implemented
      }
    })

    animationSet.addAnimation(move)

    return animationSet
  }

  companion object {
    /**
     * Number of times the version text needs to be clicked before the easter egg is shown
     */
    private const val REQUIRED_CLICK_COUNT = 5
  }
}
