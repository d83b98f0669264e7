package com.hubspot.util.extensions

import com.hubspot.android.util.LocalizedStrings
import com.hubspot.android.util.SupportedLanguage
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

const val WEEK_LONG_PATTERN = "EEEE"
const val MONTH_YEAR_PATTERN = "MMMM y"

/**
 * In Joda style strings the first letter is the date style and the second is the time style. M is
 * medium, S is short, F is full and - leaves that part out.
 */
private const val DATE_MEDIUM_TIME_SHORT_STYLE = "MS"
const val DATE_FULL_STYLE = "F-"

const val DATE_FULL_TIME_SHORT_STYLE = "FS"

/**
 * This is mutable and shared by every formatter below. It is computed once when the file is first
 * loaded.
 */
var currentLocale: Locale = loadCurrentLocale()

private fun loadCurrentLocale(): Locale {
    // For example "en_us" is matched against supported identifiers, first whole and then by the
    // language part before "_".
    val currentLocaleString = Locale.getDefault().toString().lowercase(Locale.getDefault())
    val locale = SupportedLanguage.values().find { currentLocaleString.startsWith(it.identifier) }
        ?: SupportedLanguage.values().find { currentLocaleString.startsWith(it.identifier.split("_")[0]) }
    // A match returns the device default locale itself, not the matched language. With no match it
    // falls back to English.
    return if (locale == null) Locale.ENGLISH else Locale.getDefault()
}

/**
 * returns localized date from this timestamp in corresponding language
 */
fun Long.toLocalizedDate(): String {
    // This formats with the JVM default locale, not currentLocale, in the device time zone.
    return DateTime(this).toString(DateTimeFormat.mediumDate())
}

/**
 * returns localized date from this timestamp in corresponding language based on UTC
 */
fun Long.toLocalizedDateUTC(): String {
    // The date is shifted to UTC first, so 23:30 at UTC-5 prints as the next day.
    return DateTime(this).toDateTime(DateTimeZone.UTC).toString(DateTimeFormat.mediumDate())
}

/**
 * returns localized date from this [LocalDate] object in corresponding language
 */
fun LocalDate.toLocalizedDate(): String {
    return DateTimeFormat.mediumDate().withLocale(currentLocale).print(this)
}

/**
 * returns localized date/time from this timestamp in corresponding language
 */
fun Long.toLocalizedDateTime(): String {
    return DateTimeFormat.forStyle(DATE_MEDIUM_TIME_SHORT_STYLE).withLocale(currentLocale).print(this)
}

/**
 * returns localized date/time from this [DateTime] object in corresponding language
 */
fun DateTime.toLocalizedDateTime(): String {
    return DateTimeFormat.forStyle(DATE_MEDIUM_TIME_SHORT_STYLE).withLocale(currentLocale).print(this)
}

/**
 * returns localized time from this timestamp object in corresponding language
 */
fun Long.toLocalizedTime(): String {
    return DateTimeFormat.shortTime().withLocale(currentLocale).print(this)
}

/**
 * returns localized time from this [LocalTime] object in corresponding language
 */
fun LocalTime.toLocalizedTime(): String {
    return DateTimeFormat.shortTime().withLocale(currentLocale).print(this)
}

/**
 * returns localized custom date/time string from this timestamp format
 */
fun Long.toCustomDateTime(pattern: String): String {
    return DateTimeFormat.forPattern(pattern).withLocale(currentLocale).print(this)
}

/**
 * returns localized custom date string from this [LocalDate] format
 */
fun LocalDate.toCustomDate(pattern: String): String {
    return DateTimeFormat.forPattern(pattern).withLocale(currentLocale).print(this)
}

/**
 * returns localized custom date string from this [LocalDate] style format
 */
fun LocalDate.toCustomDateStyle(style: String): String {
    return DateTimeFormat.forStyle(style).withLocale(currentLocale).print(this)
}

/**
 * returns localized custom date/time string from this [DateTime]  style format
 */
fun DateTime.toCustomDateTimeStyle(style: String): String {
    return DateTimeFormat.forStyle(style).withLocale(currentLocale).print(this)
}

/**
 * returns formatted duration from this timestamp
 */
fun Long.toFormattedDuration(): String {
    // printZeroRarelyLast drops zero fields, but if every field is zero it still prints the last
    // one, for example "0" plus the plural second suffix. A value of 1 takes the singular suffix.
    val formatter = PeriodFormatterBuilder()
        .appendHours().appendSuffix(
            " ${LocalizedStrings.CommonUtil.DateTime.Hour.singular}",
            " ${LocalizedStrings.CommonUtil.DateTime.Hour.plural}",
        )
        .appendSeparator(" ").printZeroRarelyLast()
        .appendMinutes().appendSuffix(
            " ${LocalizedStrings.CommonUtil.DateTime.Minute.singular}",
            " ${LocalizedStrings.CommonUtil.DateTime.Minute.plural}",
        )
        .appendSeparator(" ").printZeroRarelyLast()
        .appendSeconds().appendSuffix(
            " ${LocalizedStrings.CommonUtil.DateTime.Second.singular}",
            " ${LocalizedStrings.CommonUtil.DateTime.Second.plural}",
        )
        .toFormatter().withLocale(currentLocale)

    // Hours are not rolled into days, so 90,000,000 ms prints as 25 hours. Leftover millis are
    // dropped, so 1,999 ms gives 1 second.
    val period = Duration(this).toPeriod().withMillis(0)

    return formatter.print(period)
}

/**
 * given a duration in milliseconds, formats it as hours:minutes:seconds
 */
fun Long.toFormattedTimestamp(): String {
    // Zero fields are always printed here, each padded to two digits. So 3,723,000 ms gives
    // "01:02:03" and 65,000 gives "00:01:05". Millis are not printed.
    val formatter = PeriodFormatterBuilder()
        .printZeroAlways().minimumPrintedDigits(2).appendHours().appendSuffix(":")
        .appendMinutes().appendSuffix(":").minimumPrintedDigits(2)
        .appendSeconds()
        .toFormatter().withLocale(currentLocale)

    val period = Duration(this).toPeriod()

    return formatter.print(period)
}
