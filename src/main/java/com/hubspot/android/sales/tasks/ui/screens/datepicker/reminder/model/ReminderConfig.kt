/*
 * Carries the chosen reminder mode and optional custom time between screens, packed into a Parcel
 * by hand.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import org.joda.time.DateTime

data class ReminderConfig(
    val reminderMode: ReminderMode,
    val customReminderTime: DateTime? = null
) : Parcelable {

    /**
     * True for every mode except NONE, even CUSTOM with a null time.
     */
    val isReminderEnabled: Boolean
        get() = reminderMode != ReminderMode.NONE

    /**
     * Reads fields in the same order writeToParcel writes them; a null string or an unknown mode
     * name throws.
     */
    constructor(parcel: Parcel) : this(
        reminderMode = ReminderMode.valueOf(parcel.readString()!!),
        customReminderTime = parcel.readSerializable() as DateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reminderMode.name)
        // DateTime goes through Java serialization, and a null time is written and read back as
        // null.
        parcel.writeSerializable(customReminderTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderConfig> {
        override fun createFromParcel(parcel: Parcel): ReminderConfig {
            return ReminderConfig(parcel)
        }

        override fun newArray(size: Int): Array<ReminderConfig?> {
            return arrayOfNulls(size)
        }
    }
}
