/*
 * Builds a default due-date selection: tomorrow at 10:00, never repeating, with no reminder and no
 * custom reminder time.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.interactor

import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateData
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.LocalTime

class DueDateDefaultInteractor @Inject constructor() {

    fun buildDefaultDueDateData(): DueDateData {
        return DueDateData(
            selectedDueDate = LocalDate.now().plusDays(1),
            selectedDueDateType = PredefinedDueDates.TOMORROW,
            selectedDueTime = LocalTime(10, 0),
            selectedRepeatingMode = RepeatingMode.NEVER,
            selectedReminderConfig = ReminderConfig(reminderMode = ReminderMode.NONE, customReminderTime = null)
        )
    }
}
