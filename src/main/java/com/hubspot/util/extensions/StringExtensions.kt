package com.hubspot.util.extensions

import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.core.util.PatternsCompat
import java.text.Normalizer
import java.util.Locale
import kotlin.text.Regex

private val REMOVE_ACCENT_REGEX = "\\p{InCombiningDiacriticalMarks}+".toRegex()
/**
 * Leading zeros are trimmed before non-digits are stripped. So "0044 12" gives "4412", but in
 * "+0044" the "+" blocks the trim and the result is "0044".
 */
val String.normalizePhoneNumber
    get() = this.trimStart('0').replace("[^\\d]".toRegex(), "")

fun String.formatHtml(): Spanned {
    // The mode flag exists from API 24. Older versions fall back to the deprecated one-argument
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.normalizeTextForSearch(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the regex
    // removes. "Café" becomes "cafe". Lowercasing uses the default locale.
    val normalizedText: CharSequence = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REMOVE_ACCENT_REGEX.replace(normalizedText, "")
            .lowercase(Locale.getDefault())
}

fun String?.isEmail() = this != null && Regex.EMAIL.matches(this)

fun String.isUrl() = Regex.URL.matches(this)

fun String?.isDomain() = this != null && PatternsCompat.DOMAIN_NAME.matcher(this).matches()

/**
 *  Validates the network portion with PhoneNumberUtils; strings shorter than 4 characters are rejected.
 */
fun String?.isPhoneNumber() = when {
    this == null -> false
    length < 4 -> false
    else -> PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.extractNetworkPortion(this))
}

fun String.highlightSegment(segmentToHighlight: String?, startIndex: Int = 0): Spannable {
    // A null or blank segment returns the text unstyled.
    return if (segmentToHighlight.isNullOrBlank()) {
        SpannableString.valueOf(this)
    } else {
        val spannable = SpannableString(this)
        spannable.highlightSubstring(
                segmentToHighlight, startIndex
        )
        spannable
    }
}

/**
 * Index of the first character where this string and other differ, or null when they are equal.
 * When one is a prefix of the other, that is the length of the shorter one.
 */
fun String.indexOfDifference(other: String): Int? {
    if (this == other) return null
    val common = minOf(length, other.length)
    for (index in 0 until common) {
        if (this[index] != other[index]) return index
    }
    return common
}
