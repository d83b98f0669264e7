package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import com.hubspot.util.extensions.plusBusinessDays
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalTime

class TaskEditorDefaultInteractor @Inject constructor() {

    fun buildDefaultTaskData(): TaskEditorData {
        return TaskEditorData(
            title = "",
            note = "",
            priority = false,
            type = TaskType.TODO,
            dueDateConfig = buildDefaultDueDateConfigEditor(),
            queue = TaskQueue.NONE,
            associationItems = mutableMapOf(),
            owner = null,
            status = TaskStatus.NOT_COMPLETED
        )
    }

    private fun buildDefaultDueDateConfigEditor(): DueDateConfig {
        // Counts calendar days: a call on Friday at 15:30 gives Saturday at 10:00, unlike the
        // follow-up config, which counts business days.
        val defaultTime = DateTime
            .now()
            .plusDays(1)
            .withTime(10, 0, 0, 0)

        return DueDateConfig(
            dueDateTime = defaultTime,
            dueDateType = PredefinedDueDates.TOMORROW,
            repeatingMode = RepeatingMode.NEVER,
            reminder = ReminderConfig(ReminderMode.NONE, customReminderTime = null)
        )
    }

    fun buildDefaultDueDateConfigFollowUp(): DueDateConfig {
        // Going through LocalDate drops the current time of day so only the date is shifted;
        // toDateTime then sets 10:00 in the default zone.
        val defaultTime = DateTime
            .now()
            .toLocalDate()
            .plusBusinessDays(3)
            .toDateTime(LocalTime(10, 0, 0, 0))

        return DueDateConfig(
            dueDateTime = defaultTime,
            dueDateType = PredefinedDueDates.DAY_3,
            repeatingMode = RepeatingMode.NEVER,
            reminder = ReminderConfig(ReminderMode.NONE, customReminderTime = null)
        )
    }

}
