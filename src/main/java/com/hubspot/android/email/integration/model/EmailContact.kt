/*
 * Carries one email recipient's id, address and name, and can be passed between components either
 * as an Android Parcel or through Java Serializable.
 */
package com.hubspot.android.email.integration.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class EmailContact(
    val id: Long,
    val email: String,
    val name: String
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<EmailContact> {
        override fun createFromParcel(parcel: Parcel): EmailContact {
            return EmailContact(parcel)
        }

        override fun newArray(size: Int): Array<EmailContact?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them (a long, then two strings); if the
     * parcel holds a null string, the !! assertion throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(email)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
