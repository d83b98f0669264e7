/*
 * Carries a primary-selection outcome as parcelable fragment params: an object type id, optional
 * deleted and new object ids, and a list of ids. writeToParcel and CREATOR must handle the fields
 * in the same order. A change to one without the other corrupts every field read after it.
 */
package com.hubspot.android.crm.associations.primary

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

data class PrimarySelectorResult(
    val crmObjectTypeId: String,
    val deleteCrmObjectId: Long? = null,
    val newCrmObjectId: Long? = null,
    val ids: List<Long>
) : FragmentParams {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimarySelectorResult> = object : Parcelable.Creator<PrimarySelectorResult> {
            override fun createFromParcel(parcel: Parcel): PrimarySelectorResult = PrimarySelectorResult(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                mutableListOf<Long>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readLong())
                    }
                })

            override fun newArray(size: Int): Array<PrimarySelectorResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmObjectTypeId)
        // Each nullable Long is preceded by an int flag, 0 for null and 1 for present.
        // createFromParcel reads the flag first and only then reads a Long.
        if (deleteCrmObjectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteCrmObjectId)
        }
        if (newCrmObjectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(newCrmObjectId)
        }
        // The list is written as its size followed by each Long, so an empty list is stored as a
        // single 0.
        parcel.writeInt(ids.size)
        ids.forEach { parcel.writeLong(it) }
    }
}
