/*
 * Resolves colors, drawables, theme attributes and style attributes from a Context through the
 * AndroidX compatibility helpers.
 */
package com.hubspot.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.graphics.drawable.DrawableCompat

fun Context.getColorCompat(@ColorRes color: Int): Int =
    ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? =
    AppCompatResources.getDrawable(this, id)?.let {
        // Wrapped so that DrawableCompat tinting can be applied to the result.
        DrawableCompat.wrap(it)
    }

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int
): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so data holds the final value rather than a reference id.
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

fun Context.getBackgroundTintFromStyle(@StyleRes style: Int): Int {
    val attrs = intArrayOf(android.R.attr.backgroundTint)
    val ta = obtainStyledAttributes(style, attrs)
    // Returns the tint's resource id, not a color. It throws when the style sets no
    // backgroundTint.
    val colorBackgroundTint = ta.getResourceIdOrThrow(com.hubspot.android.util.R.styleable.StyleAttributes_android_backgroundTint)
    // The TypedArray is released only after the id has been read.
    ta.recycle()
    return colorBackgroundTint
}
