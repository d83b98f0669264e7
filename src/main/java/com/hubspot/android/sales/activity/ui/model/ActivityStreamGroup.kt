/*
 * Sorts an activity date into a time bucket relative to a reference day that defaults to now.
 * getGroup tests the buckets from narrowest to widest and takes the first match, so a date that is
 * today lands in TODAY even though it also falls in the current week and month.
 */
package com.hubspot.android.sales.activity.ui.model

import com.hubspot.util.extensions.toDateTime
import com.hubspot.util.extensions.toDateTimeAtEndOfDay
import com.hubspot.util.extensions.toLocalDate

import java.util.Date

import org.joda.time.Interval

enum class ActivityStreamGroup {
    TODAY,
    YESTERDAY,
    WEEK,
    MONTH,
    OLDER;

    companion object {
        fun getGroup(activityDate: Date, today: Date = Date()): ActivityStreamGroup = when {
            isToday(activityDate, today) -> ActivityStreamGroup.TODAY
            isYesterday(activityDate, today) -> ActivityStreamGroup.YESTERDAY
            // With Joda's ISO days, the week runs from Monday at start of day to Sunday at end of
            // day; if today is Wednesday, Monday is WEEK, and a date later this week is WEEK too.
            isInRange(getFirstDayOfTheWeek(today), getLastDayOfTheWeek(today), activityDate) -> ActivityStreamGroup.WEEK
            // Dates outside these bounds, including ones in a later month, fall through to OLDER.
            isInRange(getFirstDayOfTheMonth(today), getLastDayOfTheMonth(today), activityDate) -> ActivityStreamGroup.MONTH
            else -> ActivityStreamGroup.OLDER
        }

        private fun isToday(activityDate: Date, today: Date): Boolean =
            today.toLocalDate() == activityDate.toLocalDate()

        private fun isYesterday(activityDate: Date, today: Date): Boolean =
            today.toLocalDate().minusDays(1) == activityDate.toLocalDate()

        /**
         * A Joda Interval includes its start instant and excludes its end instant.
         */
        private fun isInRange(start: Date, end: Date, target: Date): Boolean {
            val interval = Interval(start.toDateTime(), end.toDateTime())

            return interval.contains(target.toDateTime())
        }

        private fun getFirstDayOfTheWeek(today: Date): Date =
            today.toLocalDate().dayOfWeek().withMinimumValue().toDateTimeAtStartOfDay().toDate()

        private fun getLastDayOfTheWeek(today: Date): Date =
            today.toLocalDate().dayOfWeek().withMaximumValue().toDateTimeAtEndOfDay().toDate()

        private fun getFirstDayOfTheMonth(today: Date): Date =
            today.toLocalDate().dayOfMonth().withMinimumValue().toDateTimeAtStartOfDay().toDate()

        private fun getLastDayOfTheMonth(today: Date): Date =
            today.toLocalDate().dayOfMonth().withMaximumValue().toDateTimeAtEndOfDay().toDate()
    }
}
