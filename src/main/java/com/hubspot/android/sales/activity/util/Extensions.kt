/*
 * Converts rich-text HTML to trimmed plain text, or null when blank.
 */
package com.hubspot.android.sales.activity.util

import com.hubspot.util.string.HtmlUtils

fun String.sanitized(): String? = HtmlUtils.richTextHtmlToPlainText(this).trim().ifEmpty { null }
