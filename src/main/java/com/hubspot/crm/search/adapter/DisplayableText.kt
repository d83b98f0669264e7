/*
 * Holds a display string and turns it into a Spannable with the query highlighted, optionally from
 * an offset.
 */
package com.hubspot.crm.search.adapter

import android.text.Spannable
import com.hubspot.util.extensions.highlightSegment

data class DisplayableText(
  val value: String,
  private val highlightSupported: Boolean = true,
  private val originalValue: String? = null
) {
  fun highlightSegment(query: String?): Spannable =
    if (highlightSupported) {
      // The offset is where originalValue starts inside value: "Re: Acme" with "Acme" gives 4, and
      // a null originalValue gives 0.
      value.highlightSegment(query, originalValue?.let { value.indexOf(it) } ?: 0)
    } else {
      // With highlighting off, a null query is passed instead.
      value.highlightSegment(null)
    }

  fun isEmpty() = value.isEmpty()
  fun isNotEmpty() = !isEmpty()
}
