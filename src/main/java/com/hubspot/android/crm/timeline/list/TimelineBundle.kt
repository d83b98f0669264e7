/*
 * Carries the CRM object id and type id that open a timeline, as fragment params that can be
 * passed through a Parcel.
 */
package com.hubspot.android.crm.timeline.list

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

data class TimelineBundle(
    val crmObjectId: Long,
    val crmObjectTypeId: String
) : FragmentParams, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(crmObjectId)
        parcel.writeString(crmObjectTypeId)
    }

    companion object CREATOR : Parcelable.Creator<TimelineBundle> {
        /**
         * Reads the fields in the order writeToParcel wrote them, the Long and then the String. If
         * the string slot holds null, the !! throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TimelineBundle {
            return TimelineBundle(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimelineBundle?> {
            return arrayOfNulls(size)
        }
    }
}
