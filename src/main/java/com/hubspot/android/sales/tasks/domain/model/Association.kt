/*
 * Identifies an associated record by id, display name and type, and serializes them through a
 * Parcel.
 */
package com.hubspot.android.sales.tasks.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Association(
    val id: Long,
    val displayName: String,
    val type: AssociationType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(id)
        parcel.writeString(displayName)
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Association> = object : Parcelable.Creator<Association> {
            // Reads the id, the name and the type name in write order. A null name or type string,
            // or an unknown type name, throws instead of yielding an Association.
            override fun createFromParcel(parcel: Parcel) =
                Association(
                    parcel.readLong(),
                    parcel.readString()!!,
                    AssociationType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<Association?> = arrayOfNulls(size)
        }
    }
}
