/*
 * Wraps a platform time picker built once at construction, turning the chosen hour and minute into
 * a Joda LocalTime.
 */
package com.hubspot.uicomponents.dialog

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import com.hubspot.uicomponents.R
import org.joda.time.LocalTime

class TimePicker(
    context: Context,
    onChange: (LocalTime) -> Unit,
    initialTime: LocalTime = LocalTime()
) {

    /**
     * The device setting decides whether the clock shows 24-hour or AM/PM, but the callback
     * receives hours in the 0-23 range either way.
     */
    private val dialog: TimePickerDialog =
        TimePickerDialog(context, R.style.DatePickerDialogStyle, { _, hour, minute ->
            onChange(LocalTime(hour, minute))
        }, initialTime.hourOfDay, initialTime.minuteOfHour, DateFormat.is24HourFormat(context))

    fun show() {
        dialog.show()
    }
}
