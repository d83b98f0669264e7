/*
 * Holds the picker's current selection, keeping the date and the time apart as LocalDate and
 * LocalTime. It also holds the predefined type, repeat mode and reminder, and it is parceled field
 * by field.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig

import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class DueDateData(
    val selectedDueDate: LocalDate,
    val selectedDueDateType: PredefinedDueDates,
    val selectedDueTime: LocalTime,
    val selectedRepeatingMode: RepeatingMode,
    val selectedReminderConfig: ReminderConfig
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly: date, type name, time, repeat name,
     * then the reminder's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(selectedDueDate)
        parcel.writeString(selectedDueDateType.name)
        parcel.writeSerializable(selectedDueTime)
        parcel.writeString(selectedRepeatingMode.name)
        selectedReminderConfig.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DueDateData> {
            override fun newArray(size: Int): Array<DueDateData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): DueDateData {
                return DueDateData(
                    parcel.readSerializable() as LocalDate,
                    PredefinedDueDates.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as LocalTime,
                    RepeatingMode.valueOf(parcel.readString()!!),
                    ReminderConfig.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }
}
