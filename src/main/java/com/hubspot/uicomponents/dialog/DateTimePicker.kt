/*
 * Chains a date dialog into a time dialog and reports the combined moment as epoch milliseconds.
 */
package com.hubspot.uicomponents.dialog

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import com.hubspot.uicomponents.R
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DateTimePicker(
    context: Context,
    onChange: (Long) -> Unit,
    initialTime: DateTime = DateTime(),
    minDate: LocalDate? = null
) {

    /**
     * The time dialog is created only after a date is picked and is not kept in a field; its
     * starting hour and minute come from initialTime. Picker months are 0-based, hence the +1 and
     * -1.
     */
    private val dialog: DatePickerDialog =
        DatePickerDialog(
            context,
            R.style.DatePickerDialogStyle,
            { _, year, month, day ->
                TimePickerDialog(context, R.style.DatePickerDialogStyle, { _, hour, minute ->
                    onChange(DateTime(year, month + 1, day, hour, minute).millis)
                }, initialTime.hourOfDay, initialTime.minuteOfHour, DateFormat.is24HourFormat(context)).show()
            },
            initialTime.year,
            initialTime.monthOfYear - 1,
            initialTime.dayOfMonth
        ).apply {
            // Only the date is bounded. Any time can be chosen on the minimum day.
            if (minDate != null) {
                datePicker.minDate = minDate.toDateTimeAtStartOfDay().millis
            }
        }

    fun show() {
        dialog.show()
    }
}
