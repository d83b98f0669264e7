/*
 * Task is a task record that can be passed between Android components as a Parcel. writeToParcel
 * writes every field in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. Enums are stored by their names and booleans as 1 or 0. Each nullable number or owner is
 * preceded by a 0/1 presence flag, and each list is preceded by its size. Nested Association,
 * Action and TaskOwner values write and read their own parts of the same parcel.
 */
package com.hubspot.android.sales.tasks.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Task(
    val id: Long,
    val createdAt: Long,
    val dueAt: Long,
    val title: String,
    val status: TaskStatus,
    val taskType: TaskType,
    val priority: TaskPriority,
    val completionDate: Long?,
    val body: String = "",
    val taskList: String? = null,
    val taskListId: Long? = null,
    val hydratedAssociations: List<Association> = emptyList(),
    val actions: List<Action> = emptyList(),
    val isAllDay: Boolean = false,
    val isRecurring: Boolean = false,
    val owner: TaskOwner? = null,
    val remindAt: Long? = null,
    val canEdit: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Task> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering or adding
            // a field in one place without the other makes every later read take bytes meant for a
            // different field. valueOf throws IllegalArgumentException if a stored enum name is no
            // longer a constant.
            override fun createFromParcel(parcel: Parcel): Task {
                return Task(
                    id = parcel.readLong(),
                    createdAt = parcel.readLong(),
                    dueAt = parcel.readLong(),
                    title = parcel.readString()!!,
                    status = TaskStatus.valueOf(parcel.readString()!!),
                    taskType = TaskType.valueOf(parcel.readString()!!),
                    priority = TaskPriority.valueOf(parcel.readString()!!),
                    completionDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    body = parcel.readString()!!,
                    taskList = parcel.readString(),
                    taskListId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    hydratedAssociations =
                        parcel.readInt().let { count ->
                            ArrayList<Association>(count).apply {
                                // The count read just before sizes the list, and each Association
                                // reads its own bytes from the shared parcel, so it must consume
                                // exactly what Association.writeToParcel wrote.
                                repeat(count) {
                                    add(Association.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    actions =
                        parcel.readInt().let { count ->
                            ArrayList<Action>(count).apply {
                                repeat(count) {
                                    add(Action.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    isAllDay = parcel.readInt() != 0,
                    isRecurring = parcel.readInt() != 0,
                    owner = if (parcel.readInt() == 0) null else TaskOwner.CREATOR.createFromParcel(parcel),
                    remindAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                    canEdit = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(createdAt)
        out.writeLong(dueAt)
        out.writeString(title)
        out.writeString(status.name)
        out.writeString(taskType.name)
        out.writeString(priority.name)
        // A nullable Long is written as a flag followed by the value, or as the flag alone. For
        // example, a null completionDate writes only 0, and the reader then skips readLong.
        if (completionDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(completionDate)
        }
        out.writeString(body)
        // taskList goes through writeString as it is, without a flag, because readString restores
        // null for a null string.
        out.writeString(taskList)
        if (taskListId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(taskListId)
        }
        // The size is written first so the reader knows how many elements to loop over. For
        // example, two associations write 2, then two association blocks.
        out.writeInt(hydratedAssociations.size)
        for (hydratedAssociation in hydratedAssociations) {
            hydratedAssociation.writeToParcel(out, flags)
        }
        out.writeInt(actions.size)
        for (action in actions) {
            action.writeToParcel(out, flags)
        }
        // The reader treats any nonzero int as true.
        out.writeInt(if (isAllDay) 1 else 0)
        out.writeInt(if (isRecurring) 1 else 0)
        if (owner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            owner.writeToParcel(out, flags)
        }
        if (remindAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(remindAt)
        }
        out.writeInt(if (canEdit) 1 else 0)
    }
}
