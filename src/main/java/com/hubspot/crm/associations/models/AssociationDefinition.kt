/*
 * Describes one association type between two CRM object types: its ids in both directions,
 * cardinalities, category, limits and flags. Parcelable is implemented by hand. The CREATOR reads
 * the fields back in the same fixed order that writeToParcel writes them, so a field that is added
 * or moved must change on both sides together. The companion also maps engagement types to
 * object-type strings.
 */
package com.hubspot.crm.associations.models

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.crm.models.engagement.EngagementType

data class AssociationDefinition(
        val id: Int,
        val label: String?,
        val cardinality: Cardinality,
        val category: Category,
        val fromObjectType: String?,
        val fromObjectTypeId: String,
        val hasCascadingDeletes: Boolean,
        val inverseCardinality: Cardinality,
        val inverseId: Int,
        val maxFromObjectIds: Int,
        val maxToObjectIds: Int,
        val name: String,
        val toObjectType: String?,
        val toObjectTypeId: String,
        val hasAllAssociatedObjects: Boolean,
        val isPrimary: Boolean
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        // Enums are written by their name and later rebuilt with valueOf, so renaming a constant
        // breaks parcels that still carry the old name.
        parcel.writeString(cardinality.name)
        parcel.writeString(category.name)
        // writeString accepts null, so the nullable label and object types are read back without
        // !!.
        parcel.writeString(fromObjectType)
        parcel.writeString(fromObjectTypeId)
        // Booleans are stored as 1 or 0 and read back as any non-zero value meaning true.
        parcel.writeInt(if (hasCascadingDeletes) 1 else 0)
        parcel.writeString(inverseCardinality.name)
        parcel.writeInt(inverseId)
        parcel.writeInt(maxFromObjectIds)
        parcel.writeInt(maxToObjectIds)
        parcel.writeString(name)
        parcel.writeString(toObjectType)
        parcel.writeString(toObjectTypeId)
        parcel.writeInt(if (hasAllAssociatedObjects) 1 else 0)
        parcel.writeInt(if (isPrimary) 1 else 0)
    }

    companion object {
        const val DEAL = "DEAL"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AssociationDefinition> {
            // Reads the values in the same order they were written. For example, the seventh read
            // is the hasCascadingDeletes int, and the eighth is the inverseCardinality name.
            override fun createFromParcel(parcel: Parcel) = AssociationDefinition(
                    parcel.readInt(),
                    parcel.readString(),
                    Cardinality.valueOf(parcel.readString()!!),
                    Category.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    Cardinality.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<AssociationDefinition?> = arrayOfNulls(size)
        }

        /**
         * Collapses the three email variants into "EMAIL" and maps MEETING to "MEETING_EVENT".
         * Because this when is an expression, every EngagementType constant needs a branch for it
         * to compile.
         */
        fun toObjectType(engagementType: EngagementType) = when (engagementType) {
            EngagementType.NOTE                                            -> "NOTE"
            EngagementType.EMAIL, EngagementType.INCOMING_EMAIL, EngagementType.FORWARDED_EMAIL -> "EMAIL"
            EngagementType.CALL                                            -> "CALL"
            EngagementType.MEETING                                         -> "MEETING_EVENT"
            EngagementType.TASK -> "TASK"
        }
    }
}
