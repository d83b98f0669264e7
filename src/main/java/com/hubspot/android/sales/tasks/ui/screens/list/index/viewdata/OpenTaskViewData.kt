/*
 * Carries an open task's id, optional group and status across Android parcels. writeToParcel and
 * CREATOR must write and read the same fields in the same order, or later fields are misread.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.screens.list.index.model.TaskGroup

data class OpenTaskViewData(
    val taskId: Long,
    val taskGroup: TaskGroup?,
    val taskStatus: TaskStatus
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(taskId)
            // A nullable group is stored as an int flag. The enum name is written only when the
            // flag is 1.
            if (taskGroup == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(taskGroup.name)
            }
            // Enums travel by name, so TaskGroup.valueOf and TaskStatus.valueOf throw if a name
            // has no matching constant.
            parcel.writeString(taskStatus.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenTaskViewData> {
            override fun createFromParcel(parcel: Parcel): OpenTaskViewData {
                return OpenTaskViewData(
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else TaskGroup.valueOf(parcel.readString()!!),
                    TaskStatus.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OpenTaskViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
