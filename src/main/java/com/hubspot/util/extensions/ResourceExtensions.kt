/*
 * Converts dp to pixels through the display metrics, truncating the float result rather than
 * rounding it.
 */
package com.hubspot.util.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dpToPixel(value: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(), displayMetrics).toInt()
