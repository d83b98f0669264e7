/*
 * Formats a Joda Period as a localized hours-and-minutes string, choosing the singular or plural
 * text for each unit.
 */
package com.hubspot.android.crm.models.engagement.meeting

import com.hubspot.android.crm.models.LocalizedStrings
import org.joda.time.Period

class MeetingDuration(private val period: Period) {

    val inHours: String
        get() = when {
            // Uses the singular form at exactly 1 and the plural form above 1; zero or negative
            // hours give an empty string.
            period.hours == 1 ->
                LocalizedStrings.Crm.Models.Meeting.HourDuration.one(period.hours.toString())
            period.hours > 1 ->
                LocalizedStrings.Crm.Models.Meeting.HourDuration.other(period.hours.toString())
            else -> ""
        }

    val inMinutes: String
        get() = when {
            period.minutes == 1 ->
                LocalizedStrings.Crm.Models.Meeting.MinuteDuration.one(period.minutes.toString())
            period.minutes > 1 ->
                LocalizedStrings.Crm.Models.Meeting.MinuteDuration.other(period.minutes.toString())
            else -> ""
        }

    /**
     * Reads only the hours and minutes fields. For 1 hour 30 minutes it joins both parts with a
     * space; for 0 hours and 0 minutes it yields an empty string.
     */
    override fun toString() = buildString {

        if (period.hours > 0) {
            append(inHours)
        }

        if (period.hours > 0 && period.minutes > 0) {
            append(" ")
        }

        if (period.minutes > 0) {
            append(inMinutes)
        }
    }
}
