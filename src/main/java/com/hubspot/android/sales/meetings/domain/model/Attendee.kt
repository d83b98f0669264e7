/*
 * Holds one meeting attendee and makes it Parcelable. writeToParcel writes the name, email,
 * organizer flag and optional vid in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.hubspot.android.sales.meetings.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Attendee(val name: String?,
                    val email: String,
                    val isOrganizer: Boolean,
                    val vid: Long?
)  : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. A 0 flag before the vid restores null;
     * any other flag means the next long is the vid.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * True only for attendees that carry a vid.
     */
    fun inCRM() = vid != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeInt(if (isOrganizer) 1 else 0)
        // A leading flag tells whether a vid follows
        vid?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int =  0

    companion object CREATOR : Parcelable.Creator<Attendee> {
        override fun createFromParcel(parcel: Parcel): Attendee =  Attendee(parcel)

        override fun newArray(size: Int): Array<Attendee?> = arrayOfNulls(size)
    }
}
