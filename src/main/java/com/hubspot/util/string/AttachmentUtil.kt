/*
 * Builds attachment display text: a span linking only the name and extension, followed by a size
 * in whole MB or KB, plus a plain size string that uses the same thresholds.
 */
package com.hubspot.util.string

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan

class AttachmentUtil {
  companion object {
    fun createAttachmentLink(
        name: String,
        extension: String,
        url: String,
        size: Long,
    ): SpannableString {
      val attachmentName = "$name.$extension"
      val sizeInMegaBytes = 1024 * 1024L
      // Integer division truncates, and a size at or below 1,048,576 bytes falls to KB: 1,572,864
      // gives 1MB, 1,048,576 gives 1024KB, and 500 gives 1KB because of the floor of 1.
      val formattedSize =
          if (size > sizeInMegaBytes) "${size / sizeInMegaBytes}MB" else "${Math.max(size / 1024, 1)}KB"
      val linkText = "$attachmentName $formattedSize"
      return SpannableString(linkText).apply {
        // The span ends at the name's length, so only the name part is clickable and the size text
        // is not.
        setSpan(URLSpan(url), 0, attachmentName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }

    fun createFileSizeString(size: Long): String {
      // Zero is special-cased to show 0KB, because the floor of 1 in the else branch would
      // otherwise turn it into 1KB.
      return if (size == 0L) {
        "${size}KB"
      } else {
        if (size > 1024 * 1024) {
          "${size / (1024 * 1024)}MB"
        } else {
          val floor = Math.max(size / 1024, 1L)
          "${floor}KB"
        }
      }
    }
  }
}
