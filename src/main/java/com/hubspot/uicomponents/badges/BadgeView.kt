/*
 * Turns a TextView into a badge once, in init: white 10sp text on a solid rounded background of
 * the given colour. Padding and corner radius are given in dp and converted to px with the screen
 * density. Subclasses supply only the label and the colour.
 */
package com.hubspot.uicomponents.badges

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * Small rounded label in capitals (BETA, NEW, FREE) shown next to a feature's title.
 */
abstract class BadgeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    label: String,
    @ColorInt color: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = label
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        // For example, at density 2 the horizontal padding is 12px, the vertical padding 4px and
        // the corner radius 8px.
        val density = resources.displayMetrics.density
        setPadding((6 * density).toInt(), (2 * density).toInt(), (6 * density).toInt(), (2 * density).toInt())
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 4 * density
        }
    }
}
