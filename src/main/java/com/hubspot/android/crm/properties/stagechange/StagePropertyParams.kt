/*
 * Packs a stage value, the target object's id and type id, and a save flag into a Parcel so they
 * can travel as fragment parameters, then rebuilds them through CREATOR.
 */
package com.hubspot.android.crm.properties.stagechange

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

data class StagePropertyParams(
    val stage: String,

    val objectId: Long,
    val crmObjectTypeId: String,
    val saveChanges: Boolean
) : FragmentParams {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, or fields will be read back into
     * the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage)
        parcel.writeLong(objectId)
        parcel.writeString(crmObjectTypeId)
        // Stored as 1 or 0; any nonzero Int reads back as true.
        parcel.writeInt(if (saveChanges) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StagePropertyParams> =
            object : Parcelable.Creator<StagePropertyParams> {
                override fun createFromParcel(parcel: Parcel): StagePropertyParams {
                    // Both strings are written from non-null fields, so the !! reads hold for
                    // parcels written by writeToParcel.
                    return StagePropertyParams(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = Array<StagePropertyParams?>(size) {
                    null
                }
            }
    }
}
