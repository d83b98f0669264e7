/*
 * Wraps a platform date picker dialog that is built once at construction and shown on demand,
 * converting between Joda LocalDate and the picker's fields.
 */
package com.hubspot.uicomponents.dialog

import android.app.DatePickerDialog
import android.content.Context
import com.hubspot.uicomponents.R
import org.joda.time.LocalDate

class DatePicker(
    context: Context,
    onChange: (LocalDate) -> Unit,
    initialDate: LocalDate = LocalDate(),
    minDate: LocalDate? = null,
    onClear: (() -> Unit)? = null
) {

    /**
     * The platform picker counts months from 0 and Joda counts from 1, so months are shifted both
     * ways. March (3) goes in as 2, and a picked 2 comes back as 3.
     */
    private val dialog: DatePickerDialog =
        DatePickerDialog(
            context,
            R.style.DatePickerDialogStyle,
            { _, year, month, day ->
                onChange(LocalDate(year, month + 1, day))
            },
            initialDate.year,
            initialDate.monthOfYear - 1,
            initialDate.dayOfMonth
        ).apply {
            if (onClear != null) {
                setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getString(R.string.common_ui_common_clear)) { _, _ -> onClear() }
            }

            // The lower bound is the start of minDate in the default time zone, as epoch
            // milliseconds.
            if (minDate != null) {
                datePicker.minDate = minDate.toDateTimeAtStartOfDay().millis
            }
        }

    fun show() {
        dialog.show()
    }
}
