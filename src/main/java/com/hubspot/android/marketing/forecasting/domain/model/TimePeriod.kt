/*
 * Models nine fixed reporting periods (last, this and next month, quarter and year) as singleton
 * subclasses, each with a numeric id, a TimePeriodOption and a label string resource. Every
 * calendar value is recomputed from LocalDate.now() on each read, so results follow the device
 * date and default time zone. toDto turns a period into a unit string and a -1/0/1 offset, while
 * year, month and quarter locate the period on the calendar. daysLeftText counts down only for the
 * three current periods.
 */
package com.hubspot.android.marketing.forecasting.domain.model

import androidx.annotation.StringRes
import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.network.dto.TimePeriodDto
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAdjusters

/**
 * The private constructor limits instances to the nine nested objects below.
 */
sealed class TimePeriod private constructor(
    val id: Int,
    val timePeriodOption: TimePeriodOption,
    @StringRes val labelResource: Int
) {
    /**
     * Recomputed on each access; 0 means today is the period's last day, and null (any Last or
     * Next period) yields no text.
     */
    val daysLeftText: String?
        get() {
            val daysLeft = calculateDaysLeft()
            return when (daysLeft) {
                0 -> LocalizedStrings.Forecasting.DaysToGo.zero
                1 -> LocalizedStrings.Forecasting.DaysToGo.one
                null -> null
                else -> LocalizedStrings.Forecasting.DaysToGo.plural(daysLeft.toString())
            }
        }

    /**
     * Counts whole days from today to the period's final date, excluding today; for example, on 29
     * April ThisMonth gives 1.
     */
    private fun calculateDaysLeft(): Int? {
        val today = LocalDate.now()

        return when (this) {
            ThisMonth -> {
                val endOfMonth = getLastDayOfMonth(today)
                ChronoUnit.DAYS.between(today, endOfMonth).toInt()
            }

            ThisQuarter -> {
                val endOfQuarter = getLastDayOfQuarter(today)
                ChronoUnit.DAYS.between(today, endOfQuarter).toInt()
            }

            ThisYear -> {
                val endOfYear = getLastDayOfYear(today)
                ChronoUnit.DAYS.between(today, endOfYear).toInt()
            }

            else -> null
        }
    }

    private fun getLastDayOfMonth(date: LocalDate): LocalDate {
        return date.with(TemporalAdjusters.lastDayOfMonth())
    }

    private fun getLastDayOfQuarter(date: LocalDate): LocalDate {
        // Quarter times three gives the quarter's last month, e.g. May is quarter 2, so month 6;
        // withMonth clamps 31 May to 30 June, then lastDayOfMonth settles on 30 June.
        return date.withMonth(3 * date.get(IsoFields.QUARTER_OF_YEAR))
            .with(TemporalAdjusters.lastDayOfMonth())
    }

    private fun getLastDayOfYear(date: LocalDate): LocalDate {
        return date.with(TemporalAdjusters.lastDayOfYear())
    }

    /**
     * Encodes the period as a unit name and relative offset, e.g. NextQuarter becomes ("QUARTER",
     * 1); both when expressions list every subclass, so a new subclass fails to compile until
     * mapped here.
     */
    fun toDto(): TimePeriodDto {
        val type = when (this) {
            LastMonth, ThisMonth, NextMonth -> "MONTH"
            LastQuarter, ThisQuarter, NextQuarter -> "QUARTER"
            LastYear, ThisYear, NextYear -> "YEAR"
        }
        val offset = when (this) {
            LastMonth, LastQuarter, LastYear -> -1
            ThisMonth, ThisQuarter, ThisYear -> 0
            NextMonth, NextQuarter, NextYear -> 1
        }
        return TimePeriodDto(type, offset)
    }

    /**
     * On 15 January, LastMonth steps back to 1 December and so reports the previous year, as
     * LastYear always does.
     */
    val year: Int
        get() {
            val date = when (this) {
                LastMonth -> LocalDate.now().withDayOfMonth(1).minusMonths(1)
                ThisMonth -> LocalDate.now()
                NextMonth -> LocalDate.now().withDayOfMonth(1).plusMonths(1)
                LastQuarter -> atStartOfQuarter(LocalDate.now()).minusMonths(3)
                ThisQuarter -> LocalDate.now()
                NextQuarter -> atStartOfQuarter(LocalDate.now()).plusMonths(3)
                LastYear -> LocalDate.now().withDayOfYear(1).minusYears(1)
                ThisYear -> LocalDate.now()
                NextYear -> LocalDate.now().withDayOfYear(1).plusYears(1)
            }
            return date.year
        }

    /**
     * Month number 1 to 12 only for month periods, e.g. in January LastMonth gives 12; quarter and
     * year periods return null.
     */
    val month: Int?
        get() {
            val date = when (this) {
                LastMonth -> LocalDate.now().withDayOfMonth(1).minusMonths(1)
                ThisMonth -> LocalDate.now().withDayOfMonth(1)
                NextMonth -> LocalDate.now().withDayOfMonth(1).plusMonths(1)
                else -> null
            }
            return date?.monthValue
        }

    /**
     * Quarter number only for quarter periods, taken from a date three months before or after the
     * current month's first day.
     */
    val quarter: Int?
        get() {
            val date = when (this) {
                LastQuarter -> atStartOfQuarter(LocalDate.now()).minusMonths(3)
                ThisQuarter -> atStartOfQuarter(LocalDate.now())
                NextQuarter -> atStartOfQuarter(LocalDate.now()).plusMonths(3)
                else -> null
            }
            // Integer division maps months 1-3 to 1, 4-6 to 2 and so on; e.g. in August
            // NextQuarter lands on 1 November, (11 - 1) / 3 + 1 = 4.
            return date?.let { (it.monthValue - 1) / 3 + 1 }
        }

    // The minusMonths result is discarded, so this returns the first day of the date's month.
    private fun atStartOfQuarter(date: LocalDate): LocalDate {
        return date.withDayOfMonth(1).also { it.minusMonths(((it.monthValue - 1) % 3 + 1).toLong()) }
    }

    /**
     * Ids run 0 to 8 in the same order that asList returns.
     */
    object LastMonth : TimePeriod(
        0,
        TimePeriodOption.MONTH,
        R.string.forecasting_timePeriod_lastMonth
    )

    object ThisMonth : TimePeriod(
        1,
        TimePeriodOption.MONTH,
        R.string.forecasting_timePeriod_thisMonth
    )

    object NextMonth : TimePeriod(
        2,
        TimePeriodOption.MONTH,
        R.string.forecasting_timePeriod_nextMonth
    )

    object LastQuarter : TimePeriod(
        3,
        TimePeriodOption.QUARTER,
        R.string.forecasting_timePeriod_lastQuarter
    )

    object ThisQuarter : TimePeriod(
        4,
        TimePeriodOption.QUARTER,
        R.string.forecasting_timePeriod_thisQuarter
    )

    object NextQuarter : TimePeriod(
        5,
        TimePeriodOption.QUARTER,
        R.string.forecasting_timePeriod_nextQuarter
    )

    object LastYear : TimePeriod(
        6,
        TimePeriodOption.YEAR,
        R.string.forecasting_timePeriod_lastYear
    )

    object ThisYear : TimePeriod(
        7,
        TimePeriodOption.YEAR,
        R.string.forecasting_timePeriod_thisYear
    )

    object NextYear : TimePeriod(
        8,
        TimePeriodOption.YEAR,
        R.string.forecasting_timePeriod_nextYear
    )

    companion object {
        /**
         * Builds a new list on each call, ordered month, quarter, year and, within each, last,
         * this, next.
         */
        fun asList(): List<TimePeriod> {
            return listOf(
                LastMonth,
                ThisMonth,
                NextMonth,
                LastQuarter,
                ThisQuarter,
                NextQuarter,
                LastYear,
                ThisYear,
                NextYear
            )
        }
    }
}
