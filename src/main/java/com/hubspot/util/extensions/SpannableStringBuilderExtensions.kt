/*
 * Appends text and puts every given span over exactly the appended range, returning the same
 * builder for chaining.
 */
package com.hubspot.util.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder

fun SpannableStringBuilder.appendWithSpan(spanList: List<Any>, string: String): SpannableStringBuilder {
    // Read before appending, and length is read after. Appending "cd" to "ab" spans 2..4.
    val start = this.length
    append(string)
    spanList.forEach {
        setSpan(
                it,
                start,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun SpannableStringBuilder.appendWithSpan(span: Any, string: String): SpannableStringBuilder =
        appendWithSpan(listOf(span), string)
