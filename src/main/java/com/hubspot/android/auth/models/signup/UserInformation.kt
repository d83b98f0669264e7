/*
 * Parcels the name by hand. writeToParcel writes firstName and then lastName as two strings, and
 * CREATOR reads them back in that same order.
 */
package com.hubspot.android.auth.models.signup

import android.os.Parcel
import android.os.Parcelable

/**
 * The name given during sign-up. Parcelled by hand because the sign-up params write it inline.
 */
data class UserInformation(
    val firstName: String,
    val lastName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInformation> = object : Parcelable.Creator<UserInformation> {
            // The !! holds because writeToParcel only ever writes the two non-null fields.
            override fun createFromParcel(source: Parcel) = UserInformation(
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<UserInformation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in the order createFromParcel reads.
        dest.writeString(firstName)
        dest.writeString(lastName)
    }
}
