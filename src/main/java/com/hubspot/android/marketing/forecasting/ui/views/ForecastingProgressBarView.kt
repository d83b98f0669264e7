/*
 * Draws a horizontal bar in which an attained bar and a forecasted bar each grow from zero width
 * to a percentage of the full width. Construction inflates the layout and queues the default
 * MEDIUM size. setConfig first calls reset to hide and stop both bars, shows the goal bar, then
 * waits before scaling each bar: 500 ms when animated, 0 otherwise. setSize can change the height
 * and end masks at any time, and the change is also posted to run later.
 */
package com.hubspot.android.marketing.forecasting.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.ViewForecastingProgressBarBinding
import com.hubspot.uicomponents.utils.dp2px

class ForecastingProgressBarView : FrameLayout {

    /**
     * Inflating with this view as parent attaches the layout here, and because property
     * initializers run before the secondary constructor bodies, init() can already use the
     * binding.
     */
    private val binding =
        ViewForecastingProgressBarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) { init() }

    private fun init() {
        setupSize(size = Size.MEDIUM)
    }

    fun setConfig(config: Config) {
        reset()
        binding.goalProgress.isVisible = true

        rootView.postDelayed({
            binding.attainedProgress.animateProgress(config.attainedPercentage, config.animate)

            // Forecast is capped at 100 so its bar never scales past full width, while attained is
            // passed as is, so 150 would scale it to 1.5.
            if (config.forecastPercentage > 100) {
                binding.forecastedProgress.animateProgress(100, config.animate)
            } else {
                binding.forecastedProgress.animateProgress(config.forecastPercentage, config.animate)
            }
        }, if (config.animate) 500 else 0)
    }

    fun setSize(size: Size) {
        setupSize(size)
    }

    /**
     * The height and masks are set inside post, so they apply on a later message-loop pass, and
     * both end masks share one drawable.
     */
    private fun setupSize(size: Size) = binding.root.apply {
        post {
            layoutParams = layoutParams.apply {
                height = size.dp.dp2px
            }

            binding.progressStartMask.setImageResource(size.maskResource)
            binding.progressEndMask.setImageResource(size.maskResource)
        }
    }

    /**
     * Clearing animations lets the next setConfig start each bar from zero width.
     */
    fun reset() = with(binding) {
        attainedProgress.isVisible = false
        forecastedProgress.isVisible = false
        attainedProgress.clearAnimation()
        forecastedProgress.clearAnimation()
    }

    /**
     * X scales from 0 to progress/100, so 40 gives 0.4f, and Y stays at 1. The default pivot is
     * the left edge, so the bar grows rightward.
     */
    private fun View.animateProgress(progress: Int, animate: Boolean) {
        val animation = ScaleAnimation(
            0f,
            progress * .01f,
            1f,
            1f
        ).apply {
            // Keeps the final scale after the animation ends, otherwise the bar would snap back to
            // its unscaled width.
            fillAfter = true
            duration = if (animate) 1000 else 0
        }
        isVisible = true
        startAnimation(animation)
    }

    data class Config(
        val attainedPercentage: Int,
        val forecastPercentage: Int,
        val animate: Boolean,
    )

    enum class Size(
        @Dimension val dp: Int,
        @DrawableRes val maskResource: Int
    ) {
        /**
         * dp is the bar height before dp2px conversion.
         */
        SMALL(4, R.drawable.ic_progress_end_4),
        MEDIUM(10, R.drawable.ic_progress_end_10),
    }
}
