/*
 * Uses the same parcel layout as MeetingLink, but name may be null, so it can hold a meeting link
 * that has no name.
 */
package com.hubspot.android.email.integration.model

import android.os.Parcel
import android.os.Parcelable

data class MeetingLinkRaw(
    val id: Int,
    val name: String?,
    val link: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MeetingLinkRaw> {
        override fun createFromParcel(parcel: Parcel): MeetingLinkRaw {
            return MeetingLinkRaw(parcel)
        }

        override fun newArray(size: Int): Array<MeetingLinkRaw?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads id, name and link in the order they were written; only link is asserted non-null, so a
     * null name comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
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
