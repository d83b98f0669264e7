/*
 * Holds the values a task editor screen works with and flattens them to and from a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel is read back by position and carries no field names. Enums travel as their names, nested
 * models write and read their own fields, the association map is length-prefixed, and the optional
 * owner has a presence flag. getAssociationsByType filters the association map down to a single
 * item type.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.model

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.sales.tasks.domain.model.TaskOwner
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig

data class TaskEditorData(
    val title: String,
    val note: String,
    val priority: Boolean,
    val type: TaskType,
    val dueDateConfig: DueDateConfig,
    val queue: TaskQueue,
    val associationItems: Map<CrmItemType, List<DisplayableAssociation>>,
    val owner: TaskOwner? = null,
    val status: TaskStatus,
) : Parcelable {
    /**
     * An association is parcelled as its id and then its display name, and CREATOR reads them back
     * in that order; a null name on read fails at the !! assertion.
     */
    data class DisplayableAssociation(override val id: Long,
                                      override val displayName: String)
        : DisplayableObject, Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeLong(id)
                writeString(displayName)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DisplayableAssociation> {
            override fun createFromParcel(parcel: Parcel): DisplayableAssociation {
                return DisplayableAssociation(parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DisplayableAssociation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(note)
            // Priority is stored as 1 or 0, and it is read back as true for any nonzero value.
            writeInt(if (priority) 1 else 0)
            // Enums are stored by name, so on read valueOf throws IllegalArgumentException if the
            // name no longer matches a constant.
            writeString(type.name)
            dueDateConfig.writeToParcel(out, flags)
            queue.writeToParcel(out, flags)
            // The map is written as an entry count, then for each entry the type name, the list
            // size and the items. For example, one type with two items writes 1, the name, 2,
            // item, item.
            writeInt(associationItems.size)
            associationItems.entries.forEach { (key, value) ->
                writeString(key.name)
                writeInt(value.size)
                value.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            // This flag tells the reader whether owner fields follow, so a null owner writes only
            // the 0.
            if (owner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                owner.writeToParcel(out, flags)
            }
            writeString(status.name)
        }
    }

    /**
     * Returns an empty map if the type has no entry, or else a one-entry map holding that type's
     * list, typed as DisplayableObject.
     */
    fun getAssociationsByType(type: CrmItemType): Map<CrmItemType, List<DisplayableObject>> {
        val new = associationItems.mapNotNull { entry ->
            if (entry.key == type) {
                entry.key to entry.value
            } else {
                null
            }
        }
        return new.toMap()
    }

    companion object CREATOR : Parcelable.Creator<TaskEditorData> {
        override fun createFromParcel(parcel: Parcel): TaskEditorData {
            // Arguments are read in the exact order that writeToParcel wrote them.
            return TaskEditorData(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                TaskType.valueOf(parcel.readString()!!),
                DueDateConfig.CREATOR.createFromParcel(parcel),
                TaskQueue.CREATOR.createFromParcel(parcel),
                parcel.run {
                    // The linked map keeps the entries in the order they were parcelled.
                    val associations = linkedMapOf<CrmItemType, List<DisplayableAssociation>>()
                    (0 until readInt()).forEach {
                        associations[CrmItemType.valueOf(readString()!!)] = arrayListOf<DisplayableAssociation>().apply {
                            (0 until readInt()).forEach {
                                add(DisplayableAssociation.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    return@run associations
                },
                if (parcel.readInt() != 0) {
                    TaskOwner.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                TaskStatus.valueOf(parcel.readString()!!))
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<TaskEditorData?> {
            return arrayOfNulls(size)
        }

    }
}
