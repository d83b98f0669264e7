/*
 * Builds a ticket's localized subtitle. Open tickets show how long they have been open, and closed
 * ones show their close date. The choice of branch and the current time come from
 * formattedOpenDuration, and ticketTimeOpen sorts the elapsed milliseconds into a time bucket.
 */
package com.hubspot.android.crm.models.ticket

import com.hubspot.android.crm.models.LocalizedStrings.Crm
import com.hubspot.util.extensions.toLocalizedDateUTC
import com.hubspot.util.string.ViewString
import org.joda.time.DateTimeUtils

val BaseTicket.formattedOpenDuration: ViewString.RawString
    get() {
        // A ticket is open only when it has no close date and does have a create date. In every
        // other case it takes the closed text, with an empty date when closeDate is null.
        return if (closeDate == null && createDate != null) {
            val current = DateTimeUtils.currentTimeMillis()
            ticketTimeOpen(
                current,
                createDate!!
            )
        } else {
            // closed
            val closeDateString = closeDate?.toLocalizedDateUTC() ?: ""

            ViewString.RawString(Crm.Models.Tickets.closed(closeDateString))
        }
    }

internal fun ticketTimeOpen(currentTime: Long, createDate: Long): ViewString.RawString {
    val durationMilliseconds = currentTime - createDate
    // Buckets use integer division. For example, 5,400,000 ms shows the single-hour text, and
    // 9,000,000 ms yields "2" hours. A negative duration falls to the else branch with a zero or
    // negative day count.
    return when (durationMilliseconds) {
        in 0L until 60000L -> ViewString.RawString(Crm.Models.Tickets.subtitleSeconds)  // open less than a minute
        in 60000L until 120000L -> ViewString.RawString(Crm.Models.Tickets.subtitleMinute)  // open between 1 and 2 minutes
        in 120000L until 3600000L -> ViewString.RawString(
            Crm.Models.Tickets.subtitleMultipleMinutes(
                (durationMilliseconds / 60000).toString()
            )
        ) // open between 2 and 60 minutes
        in 3600000L until 7200000L -> ViewString.RawString(Crm.Models.Tickets.subtitleHour)  // open between 1 and 2 hours
        in 7200000L until 86400000L -> ViewString.RawString(
            Crm.Models.Tickets.subtitleMultipleHours(
                (durationMilliseconds / 3600000).toString()
            )
        ) // # hours
        in 86400000L until 172800000L -> ViewString.RawString(Crm.Models.Tickets.subtitleDay) // one day
        else -> ViewString.RawString(
            Crm.Models.Tickets.subtitleMultipleDays(
                (durationMilliseconds / 86400000).toString()
            )
        ) // # days
    }
}
