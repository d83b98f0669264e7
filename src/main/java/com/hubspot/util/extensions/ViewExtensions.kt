/*
 * Extension functions for inflating layouts, setting tinted drawables and background tints,
 * removing link underlines, rate-limiting clicks, showing and hiding the soft keyboard, setting dp
 * margins and switching visibility. Each function acts on its receiver and on resources read
 * through the receiver's context, and keeps no state between calls. Drawable and colour arguments
 * are resource IDs. The compound-drawable helper uses -1 to mean "none" for both the drawable and
 * the tint.
 */
package com.hubspot.util.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

private const val DEFAULT_THROTTLE_DURATION = 500L

/**
 * The parent is passed so the layout's root LayoutParams are built for this ViewGroup. With
 * attachToRoot false, the inflated view is returned detached.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun TextView.setCompoundDrawable(
    @DrawableRes start: Int = -1,
    @DrawableRes top: Int = -1,
    @DrawableRes end: Int = -1,
    @DrawableRes bottom: Int = -1,
    @ColorRes tint: Int = -1
) {
    // The relative variant maps start and end to left or right according to the layout direction.
    // Intrinsic bounds size each drawable from its own dimensions.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        resolveDrawable(start, tint),
        resolveDrawable(top, tint),
        resolveDrawable(end, tint),
        resolveDrawable(bottom, tint)
    )
}

fun TextView.setBackgroundTint(@ColorRes colour: Int) {
    val colorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(ContextCompat.getColor(context, colour))
    )

    ViewCompat.setBackgroundTintList(this, colorStateList)
}

/**
 * Returns null for -1, which leaves that side empty. The tint is applied only when it is not -1.
 */
private fun TextView.resolveDrawable(@DrawableRes drawableRes: Int, @ColorRes tint: Int): Drawable? {
    if (drawableRes == -1) return null
    val drawable = AppCompatResources.getDrawable(context, drawableRes)
    if (tint != -1) {
        val tintColor = ResourcesCompat.getColor(resources, tint, context.theme)
        // SRC_IN keeps the drawable's alpha but replaces its colour with the tint, so an icon of
        // any colour becomes a flat silhouette in the tint colour.
        drawable?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }
    return drawable
}

fun TextView.stripUnderlines() {
    // SpannableString copies the current text, so the spans are edited on the copy and the result
    // is assigned back at the end.
    val optimizedText = SpannableString(text)
    val underlineSpans = optimizedText.getSpans(0, optimizedText.length, URLSpan::class.java)
    for (span in underlineSpans) {
        val start = optimizedText.getSpanStart(span)
        val end = optimizedText.getSpanEnd(span)
        // The old span is removed first so the underlining original does not stay next to its
        // replacement over the same range.
        optimizedText.removeSpan(span)
        // The replacement keeps the same URL and range, so clicks still open the link. Only the
        // underline flag is cleared after the normal link styling is drawn.
        optimizedText.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    text = optimizedText
}

// returns rx click for the view
// to prevent multiple click events, click events are throttled with default duration [DEFAULT_THROTTLE_DURATION]
fun View.throttleClicks(throttleDuration: Long = DEFAULT_THROTTLE_DURATION): Observable<Unit> {
    // throttleFirst passes the first click and drops the rest until the window ends. With 500 ms,
    // clicks at 0, 200 and 600 ms emit at 0 and 600.
    return clicks().throttleFirst(throttleDuration, TimeUnit.MILLISECONDS)
}

// returns rx click of the menu item
// to prevent multiple click events, click events are throttled with default duration [DEFAULT_THROTTLE_DURATION]
fun MenuItem.throttleClicks(
    throttleDuration: Long = DEFAULT_THROTTLE_DURATION,
    handled: Boolean = true
): Observable<Unit> {
    // The handled lambda is the value the item's click listener returns. With true the menu treats
    // the click as consumed.
    return clicks { handled }.throttleFirst(throttleDuration, TimeUnit.MILLISECONDS)
}

fun View.showKeyboard() {
    // Focus is requested first because the input method shows input for the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token lets any view in the window close the keyboard. HIDE_NOT_ALWAYS leaves it
    // open if the user forced it open.
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun ImageView.setTintedImageDrawable(@DrawableRes drawableResId: Int, @ColorRes colorResId: Int) {
    val drawable = context.getDrawableCompat(drawableResId)

    // When the drawable can't be resolved, the tint is skipped and null is still passed on, which
    // clears the image.
    drawable?.let { DrawableCompat.setTint(it, context.getColorCompat(colorResId)) }

    setImageDrawable(drawable)
}

fun ImageView.setTint(@ColorRes colorResId: Int) {
    setColorFilter(ContextCompat.getColor(context, colorResId))
}

/**
 * Update view margins, given in dp.
 */
fun View.setMargin(top: Int, bottom: Int, right: Int, left: Int) {
    // The arguments arrive as top, bottom, right, left and are reordered into the left, top,
    // right, bottom order that setMargins takes. The cast throws if the current params are not
    // MarginLayoutParams.
    val layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
        it.setMargins(
            resources.dpToPixel(left),
            resources.dpToPixel(top),
            resources.dpToPixel(right),
            resources.dpToPixel(bottom)
        )
    }
    // Assigning the params back makes the view request a new layout, so the changed margins are
    // applied.
    this.layoutParams = layoutParams
}

/**
 * Update all view margins to the same value, given in dp.
 */
fun View.setMargin(margin: Int) = setMargin(margin, margin, margin, margin)

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
