/*
 * Holds five optional contact fields and makes them Parcelable so a Card can travel inside an
 * Intent or Bundle. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.hubspot.android.bizcard.integration.models

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val name: String?,
    val jobTitle: String?,
    val phone: String?,
    val email: String?,
    val url: String?
) : Parcelable {

    /**
     * Reads the fields back in the exact order writeToParcel wrote them. Reordering either side
     * would shift values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(jobTitle)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
