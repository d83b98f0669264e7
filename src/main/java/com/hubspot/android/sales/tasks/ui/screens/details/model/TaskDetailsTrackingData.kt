/*
 * Carries a task's optional group and its status for tracking, and writes them to a Parcel by hand
 * as enum constant names.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.model

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.screens.list.index.model.TaskGroup

data class TaskDetailsTrackingData(
    val taskGroup: TaskGroup?,
    val taskStatus: TaskStatus
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is an int flag, then the group name only when the flag is 1, then the status
     * name. createFromParcel reads in the same order. For example, a null group is written as 0
     * followed by the status name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the optional task group follows
        if (taskGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(taskGroup.name)
        }
        out.writeString(taskStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskDetailsTrackingData> {
            override fun createFromParcel(parcel: Parcel) =
                TaskDetailsTrackingData(
                    taskGroup = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws if the stored name no longer matches a constant, and !!
                        // throws if the string is null.
                        TaskGroup.valueOf(parcel.readString()!!)
                    },
                    taskStatus = TaskStatus.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<TaskDetailsTrackingData>(size)
        }
    }
}
