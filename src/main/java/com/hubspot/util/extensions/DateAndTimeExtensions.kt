package com.hubspot.util.extensions

import java.util.Date
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Joda numbers ISO weekdays from Monday = 1 to Sunday = 7, so 6 and 7 mean Saturday and Sunday.
 */
private const val SATURDAY = 6
private const val SUNDAY = 7
private val weekEndList = arrayOf(SATURDAY, SUNDAY)

/**
 * converts a [Date] object to a [DateTime] object.
 * if this [Date] object is null returns null
 */
fun Date?.toDateTime(): DateTime? = if (this == null) null else DateTime(this)

/**
 * converts a [Date] object to a [LocalDate] object
 */
fun Date.toLocalDate(): LocalDate = LocalDate(this)

/**
 * returns the corresponding [DateTime] object at the end of the day for this [LocalDate] object.
 */
fun LocalDate.toDateTimeAtEndOfDay(): DateTime = this.toDateTimeAtStartOfDay().millisOfDay().withMaximumValue()

/**
 * returns the corresponding hour of day for this timestamp.
 */
fun Long.hourOfDay() = DateTime(this).hourOfDay().get()

/**
 * returns the end of day [Date] object from this [Date] object
 */
fun Date.endOfDay() = this.toLocalDate().toDateTimeAtEndOfDay().toDate()

/**
 * returns the start of day [Date] object from this [Date] object
 */
fun Date.startOfDay() = this.toLocalDate().toDateTimeAtStartOfDay().toDate()

/**
 * strikingly returns tomorrow [Date] object from this [Date] object
 */
fun Date.tomorrow() = this.toLocalDate().plusDays(1).toDate()

/**
 * surprisingly returns yesterdays [Date] object from this [Date] object
 */
fun Date.yesterday() = this.toLocalDate().minusDays(1).toDate()

/**
 * adds [days] business days to this [LocalDate] object
 */
fun LocalDate.plusBusinessDays(days: Int): LocalDate {
    // Zero or negative days leave the date unchanged. Each step skips Saturday and Sunday, so a
    // Friday plus 1 gives the next Monday.
    var date = this
    // This steps one day at a time, so the cost grows with days.
    repeat(days) { date = date.plusBusinessDay() }
    return date
}

/**
 * adds one business day to this [LocalDate] object
 */
private fun LocalDate.plusBusinessDay(): LocalDate =
    if (this.plusDays(1).isWeekend) this.plusDays(1).plusBusinessDay() else this.plusDays(1)

/**
 * returns true if this [LocalDate] object is weekend day
 */
val LocalDate.isWeekend: Boolean
    get() = this.dayOfWeek in weekEndList

/**
 * returns true if this timestamp is today.
 */
val Long.isToday: Boolean
    get() = DateTime(this).toLocalDate().isEqual(LocalDate())

/**
 * returns true if this timestamp is tomorrow
 */
val Long.isTomorrow: Boolean
    get() = LocalDate.now().plusDays(1).isEqual(LocalDate(DateTime(this)))

/**
 * returns true if this timestamp is yesterday
 */
val Long.isYesterday: Boolean
    get() = DateTime(this).withTimeAtStartOfDay().isEqual(DateTime().withTimeAtStartOfDay().minusDays(1))

/**
 * returns true if this timestamp is before today
 */
val Long.isBeforeToday: Boolean
    get() = DateTime(this).toLocalDate().isBefore(LocalDate())

/**
 * returns true if this timestamp is in this week
 */
val Long.isThisWeek: Boolean
    get() = DateTime(this).weekyear == DateTime.now().weekyear && DateTime(this).weekOfWeekyear().get() == DateTime.now().weekOfWeekyear().get()

/**
 * returns true if this timestamp is in this month
 */
val Long.isThisMonth: Boolean
    get() {
        // Both instants use the default time zone, so the month boundary follows the device zone.
        val now = DateTime.now()
        val dateTime = DateTime(this)
        // The year is compared too, so the same month in another year does not count.
        return dateTime.year == now.year && dateTime.monthOfYear() == now.monthOfYear()
    }

/**
 * returns true if this timestamp is in this year
 */
val Long.isThisYear: Boolean
    get() = DateTime(this).year == DateTime.now().year

/**
 *  returns true if this timestamp is last year
 */
val Long.isLastYear: Boolean
    get() = DateTime(this).year == DateTime.now().year.minus(1)

/**
 * returns true if this timestamp is before this year
 */
val Long.isBeforeThisYear: Boolean
    get() = DateTime(this).year < DateTime.now().year
