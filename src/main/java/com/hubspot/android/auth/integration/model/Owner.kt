/*
 * Holds one owner record that Android can pass between components as a Parcelable. writeToParcel
 * writes the seven fields in a fixed order and CREATOR reads them back in that same order, so the
 * two must always change together.
 */
package com.hubspot.android.auth.integration.model

import android.os.Parcel
import android.os.Parcelable

data class Owner(
    val id: Int,
    val email: String?,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val userId: Int?,
    val isActive: Boolean
) : Parcelable {
    companion object {
        /**
         * Fixed instance with id -1, null email and user id, blank names and isActive false.
         */
        val OWNER_EGG = Owner(-1, null, "", "", "", null, false)
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
            override fun createFromParcel(parcel: Parcel) = Owner(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // a presence flag precedes the optional user id
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(displayName)
        // Nullable user id goes out as a presence flag then the value: 42 writes 1 then 42, while
        // null writes only 0, which the reader checks first.
        userId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isActive) 1 else 0)
    }
}
