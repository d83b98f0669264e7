/*
 * Represents a named meeting link and parcels it as an int id followed by the name and link
 * strings.
 */
package com.hubspot.android.email.integration.model

import android.os.Parcel
import android.os.Parcelable

data class MeetingLink(
    val id: Int,
    val name: String,
    val link: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MeetingLink> {
        override fun createFromParcel(parcel: Parcel): MeetingLink {
            return MeetingLink(parcel)
        }

        override fun newArray(size: Int): Array<MeetingLink?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The field order must match writeToParcel; because name and link are non-null, a null read
     * from the parcel fails the !! assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }
}
