/*
 * Reads the size attribute of the forecasting progress bar styleable from a view's XML attributes
 * and maps it to a Size.
 */
package com.hubspot.android.marketing.forecasting.ui.views

import android.content.Context
import android.util.AttributeSet
import com.hubspot.android.marketing.forecasting.R

class ForecastingProgressBarAttributes(context: Context, attributeSet: AttributeSet) {

    var size: ForecastingProgressBarView.Size = ForecastingProgressBarView.Size.SMALL

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.forecasting_progress_bar_view)
            .apply {
                try {
                    val sizeInternal = getInteger(
                        R.styleable.forecasting_progress_bar_view_size,
                        0
                    )

                    // Only 1 maps to MEDIUM; 0, an absent attribute, or any other integer gives
                    // SMALL.
                    size = if (sizeInternal == 1) ForecastingProgressBarView.Size.MEDIUM
                    else ForecastingProgressBarView.Size.SMALL
                } finally {
                    // Runs in finally, so the TypedArray is released even when reading it throws.
                    recycle()
                }
            }
    }
}
