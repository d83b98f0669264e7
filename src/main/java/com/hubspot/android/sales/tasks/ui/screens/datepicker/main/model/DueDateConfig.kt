/*
 * Holds a chosen due date-time with its predefined type, repeat mode and reminder. It converts
 * between reminder settings and absolute times: getReminderAtDateTime turns the mode into a
 * DateTime, toTaskDateInfo pairs that with the due time, and buildReminderConfig matches a
 * reminder time back to a mode. Parceling writes the fields in a fixed order that CREATOR reads
 * back the same way.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig

import org.joda.time.DateTime
import org.joda.time.LocalTime

data class DueDateConfig(
    val dueDateTime: DateTime,
    val dueDateType: PredefinedDueDates,
    val repeatingMode: RepeatingMode,
    val reminder: ReminderConfig
) : Parcelable {

    /**
     * NONE gives null, and CUSTOM returns the stored time, which may itself be null. For example,
     * with a due time of 15:00, MIN_30 gives 14:30 and HOUR_1 gives 14:00.
     */
    fun getReminderAtDateTime(): DateTime? {
        val reminderMode = reminder.reminderMode
        val customReminderTime = reminder.customReminderTime
        return when (reminderMode) {
            ReminderMode.NONE -> {
                null
            }
            ReminderMode.AT_DUE_TIME -> {
                dueDateTime
            }
            ReminderMode.MIN_30 -> {
                dueDateTime.minusMinutes(30)
            }
            ReminderMode.HOUR_1 -> {
                dueDateTime.minusHours(1)
            }
            // Day and week reminders fire at 10:00 on the earlier day
            ReminderMode.DAY_1 -> {
                // With a due time of 15:00, this gives 10:00 on the previous day, because the due
                // time of day is dropped.
                dueDateTime.minusDays(1).withTime(LocalTime(10, 0, 0, 0))
            }
            ReminderMode.WEEK_1 -> {
                dueDateTime.minusWeeks(1).withTime(LocalTime(10, 0, 0, 0))
            }
            ReminderMode.CUSTOM -> customReminderTime
        }
    }

    fun toTaskDateInfo(): TaskDateInfo {
        return TaskDateInfo(dueDateTime, getReminderAtDateTime())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dueDateTime)
        parcel.writeString(dueDateType.name)
        parcel.writeString(repeatingMode.name)
        // The reminder writes its own fields inline after the enum names, and createFromParcel
        // reads them through ReminderConfig.CREATOR at the same point.
        reminder.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DueDateConfig> {
            override fun newArray(size: Int): Array<DueDateConfig?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): DueDateConfig {
                return DueDateConfig(
                    parcel.readSerializable() as DateTime,
                    PredefinedDueDates.valueOf(parcel.readString()!!),
                    RepeatingMode.valueOf(parcel.readString()!!),
                    ReminderConfig.CREATOR.createFromParcel(parcel)
                )
            }
        }

        /**
         * Does the reverse of getReminderAtDateTime. A time that lands exactly on a preset offset
         * becomes that mode with no custom time, and any other time becomes CUSTOM and keeps the
         * exact value. isEqual compares instants. For example, with a due time of 15:00, 14:30
         * gives MIN_30 and 14:45 gives CUSTOM.
         */
        fun buildReminderConfig(dueTime: DateTime, reminderTime: DateTime?): ReminderConfig {
            if (reminderTime == null) return ReminderConfig(reminderMode = ReminderMode.NONE, customReminderTime = null)

            val reminderMode = when {
                reminderTime.isEqual(dueTime) -> ReminderMode.AT_DUE_TIME
                reminderTime.isEqual(dueTime.minusMinutes(30)) -> ReminderMode.MIN_30
                reminderTime.isEqual(dueTime.minusHours(1)) -> ReminderMode.HOUR_1
                reminderTime.isEqual(dueTime.minusDays(1).withTime(LocalTime(10, 0, 0, 0))) -> ReminderMode.DAY_1
                reminderTime.isEqual(dueTime.minusWeeks(1).withTime(LocalTime(10, 0, 0, 0))) -> ReminderMode.WEEK_1
                else -> ReminderMode.CUSTOM
            }
            return ReminderConfig(reminderMode, if (reminderMode == ReminderMode.CUSTOM) reminderTime else null)
        }
    }
}
