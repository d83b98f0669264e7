package com.hubspot.bizcard.util

import android.content.Context
import android.util.TypedValue
import javax.inject.Inject

/**
 * Uses the display metrics of the given context, so the result follows that screen's density.
 */
class ContextDensityConverter @Inject constructor(
    private val context: Context
) : DensityConverter {
    override fun dpToPixel(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
