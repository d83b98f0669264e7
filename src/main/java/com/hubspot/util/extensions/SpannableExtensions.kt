/*
 * Bolds the first case-insensitive occurrence of a substring at or after startIndex. When there is
 * no occurrence, nothing is styled.
 */
package com.hubspot.util.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan

fun Spannable.highlightSubstring(substring: String, startIndex: Int = 0) {
    val indexOfStartSpan = substring.let { this.indexOf(it, startIndex, true) }
    val indexOfEndSpan = indexOfStartSpan + substring.length


    if (indexOfStartSpan >= 0 && indexOfEndSpan <= this.length) {
        setSpan(StyleSpan(Typeface.BOLD), indexOfStartSpan, indexOfEndSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
