/*
 * A compound view that shows one forecasting summary: a title, attained and goal values, a
 * forecast submission with a subtitle, and an attained percentage with a progress bar. Each
 * constructor inflates the layout into the view and then calls init. When XML attributes are
 * present, init reads the progress bar size from them; a view built from code keeps SMALL.
 * setLoading only toggles forecastProgress. setConfig hides forecastProgress, reveals the divider
 * and the forecast label, fills every text and accessibility description from a Config, and then
 * pushes the percentage and the stored size to the progress bar.
 */
package com.hubspot.android.marketing.forecasting.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.databinding.ViewForecastingItemContentBinding
import com.hubspot.android.marketing.forecasting.ui.views.accessibility.attainedPercentageContentDescription
import com.hubspot.android.marketing.forecasting.ui.views.accessibility.forecastContentDescription
import com.hubspot.android.marketing.forecasting.ui.views.accessibility.goalValueContentDescription

class ForecastingItemContentView : ConstraintLayout {

    data class Config(
        val title: String,
        val attained: String,
        val total: String,
        val goal: String,
        val coverage: String,
        val forecastSubmission: String,
        val forecastSubmissionSubtitle: String,
        val attainedPercentage: Int
    )

    /**
     * Stays SMALL unless XML attributes were given, and is applied on every setConfig call.
     */
    private var progressBarSize = ForecastingProgressBarView.Size.SMALL
    private val binding: ViewForecastingItemContentBinding

    constructor(context: Context) : super(context) {
        binding = ViewForecastingItemContentBinding.inflate(LayoutInflater.from(context), this, true)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewForecastingItemContentBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewForecastingItemContentBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            progressBarSize = ForecastingProgressBarAttributes(context, attrs).size
        }
    }

    fun setLoading(loading: Boolean) {
        binding.forecastProgress.visibility = if (loading) VISIBLE else GONE
    }

    fun setConfig(config: Config) {
        binding.forecastProgress.visibility = GONE
        binding.divider.visibility = VISIBLE
        binding.forecastLabel.visibility = VISIBLE
        binding.title.text = config.title
        binding.attainedValue.text = config.attained
        binding.goalValue.text = LocalizedStrings.Forecasting.ofGoal(config.goal)
        binding.goalValue.contentDescription = config.goalValueContentDescription
        binding.forecastValue.text = config.forecastSubmission
        binding.forecastDateValue.text = config.forecastSubmissionSubtitle
        binding.forecastValue.contentDescription = config.forecastContentDescription
        // The Int becomes plain decimal text before localisation, so 75 is passed as "75".
        binding.attainedPercentage.text = LocalizedStrings.Forecasting.attainedPercentage(config.attainedPercentage.toString())
        binding.attainedPercentage.contentDescription = config.attainedPercentageContentDescription
        binding.progressBar.setConfig(
            ForecastingProgressBarView.Config(
                config.attainedPercentage,
                0,
                true
            )
        )
        // The size is set after the config, so every setConfig call reapplies it.
        binding.progressBar.setSize(progressBarSize)
    }

    /**
     * Resets only the progress bar, so texts and visibilities from the last setConfig stay as they
     * are.
     */
    fun reset() {
        binding.progressBar.reset()
    }

}
