/*
 * Parcelable pair of object and portal ids, used as fragment params. writeToParcel and
 * createFromParcel must keep the same field order, objectId then portalId, because parcel values
 * are read back by position.
 */
package com.hubspot.android.conversations.integration

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.util.FragmentParams

data class ObjectId(
    val objectId: Long,
    val portalId: Long
) : FragmentParams {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ObjectId> {
            override fun createFromParcel(parcel: Parcel): ObjectId {
                return ObjectId(
                    objectId = parcel.readLong(),
                    portalId = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ObjectId?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(objectId)
        out.writeLong(portalId)
    }
}
