/*
 * Picks the display group for a task's date relative to a given day, defaulting to the current
 * local date. getGroup first tests single days, then calendar weeks, then calendar months, so
 * earlier and narrower buckets win. The week and month ranges are built by one helper from Joda
 * date properties.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.model

import com.hubspot.util.extensions.toDateTimeAtEndOfDay

import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate

enum class TaskGroup {
    HIGH_PRIORITY, OLDER, LAST_MONTH, LAST_WEEK, YESTERDAY, TODAY, TOMORROW, THIS_WEEK, NEXT_WEEK, THIS_MONTH, NEXT_MONTH, FUTURE;

    companion object {

        /**
         * Checks run in order and the first match wins. For example, if today is the 3rd and a
         * task falls on the last day of the previous month inside last week, it becomes LAST_WEEK,
         * not LAST_MONTH. A task on today's date is TODAY, not THIS_WEEK.
         */
        fun getGroup(activityDateTime: DateTime, today: LocalDate = LocalDate()): TaskGroup {
            val activityDate = activityDateTime.toLocalDate()
            val tomorrow = tomorrow(today)
            val yesterday = yesterday(today)
            return when {
                activityDate == today -> TODAY
                activityDate == tomorrow -> TOMORROW
                activityDate == yesterday -> YESTERDAY
                // Week and month tests use the full DateTime against intervals. Day tests compare
                // only the LocalDate.
                lastWeek(today).contains(activityDateTime) -> LAST_WEEK
                thisWeek(today).contains(activityDateTime) -> THIS_WEEK
                nextWeek(today).contains(activityDateTime) -> NEXT_WEEK
                lastMonth(today).contains(activityDateTime) -> LAST_MONTH
                thisMonth(today).contains(activityDateTime) -> THIS_MONTH
                nextMonth(today).contains(activityDateTime) -> NEXT_MONTH
                // Dates past the end of next month are FUTURE. Anything not matched by now lies
                // before last month and falls to OLDER.
                activityDate.isAfter(lastDayOfNextMonth(today)) -> FUTURE
                else -> OLDER
            }
        }

        private fun yesterday(today: LocalDate): LocalDate = today.minusDays(1)
        private fun tomorrow(today: LocalDate): LocalDate = today.plusDays(1)

        private fun thisWeek(today: LocalDate) = intervalForProperty(today.dayOfWeek())

        private fun nextWeek(today: LocalDate) = intervalForProperty(today.plusWeeks(1).dayOfWeek())

        private fun lastWeek(today: LocalDate) = intervalForProperty(today.minusWeeks(1).dayOfWeek())

        private fun thisMonth(today: LocalDate) = intervalForProperty(today.dayOfMonth())

        private fun nextMonth(today: LocalDate) = intervalForProperty(today.plusMonths(1).dayOfMonth())

        private fun lastMonth(today: LocalDate) = intervalForProperty(today.minusMonths(1).dayOfMonth())

        /**
         * Clamps to next month's final day, the same end that nextMonth uses.
         */
        private fun lastDayOfNextMonth(today: LocalDate): LocalDate = today.plusMonths(1).dayOfMonth().withMaximumValue()

        /**
         * The minimum and maximum of the property give the first and last day of that week or
         * month. Each is widened to a time of day so the interval covers whole days.
         */
        private fun intervalForProperty(property: LocalDate.Property): Interval {
            return Interval(property.withMinimumValue().toDateTimeAtStartOfDay(), property.withMaximumValue().toDateTimeAtEndOfDay())
        }
    }
}
