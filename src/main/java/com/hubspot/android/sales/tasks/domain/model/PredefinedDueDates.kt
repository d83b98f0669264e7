/*
 * Lists preset due-date choices; each computes its date from today's local date at the moment it
 * is read, and CUSTOM has none. fromDueDate maps a date back to the preset whose computed date
 * matches, falling back to CUSTOM.
 */
package com.hubspot.android.sales.tasks.domain.model

import com.hubspot.util.extensions.plusBusinessDays
import org.joda.time.LocalDate

enum class PredefinedDueDates {
    TODAY,
    TOMORROW,
    DAY_2,
    DAY_3,
    WEEK_1,
    WEEK_2,
    MONTH_1,
    MONTH_3,
    MONTH_6,
    CUSTOM;

    val dueDate
        get() = when (this) {
            TODAY -> LocalDate()
            TOMORROW -> LocalDate().plusDays(1)
            // DAY_2 and DAY_3 go through plusBusinessDays, while TOMORROW and the week and month
            // presets use plain calendar arithmetic.
            DAY_2 -> LocalDate().plusBusinessDays(2)
            PredefinedDueDates.DAY_3 -> LocalDate().plusBusinessDays(3)
            PredefinedDueDates.WEEK_1 -> LocalDate().plusWeeks(1)
            PredefinedDueDates.WEEK_2 -> LocalDate().plusWeeks(2)
            PredefinedDueDates.MONTH_1 -> LocalDate().plusMonths(1)
            PredefinedDueDates.MONTH_3 -> LocalDate().plusMonths(3)
            PredefinedDueDates.MONTH_6 -> LocalDate().plusMonths(6)
            PredefinedDueDates.CUSTOM -> null
        }

    companion object {
        fun fromDueDate(date: LocalDate): PredefinedDueDates {
            // values() runs in declaration order, so on a tie the earlier preset wins; CUSTOM's
            // null never equals a date.
            return values().find { it.dueDate == date } ?: CUSTOM
        }
    }
}
