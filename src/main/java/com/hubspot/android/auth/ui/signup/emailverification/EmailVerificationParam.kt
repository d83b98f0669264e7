/*
 * Carries the new user's first name, last name and email as a Parcelable, so they can travel in an
 * Intent extra. Both directions handle the three strings in the same fixed order.
 */
package com.hubspot.android.auth.ui.signup.emailverification

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class EmailVerificationParam(
    val firstName: String,
    val lastName: String,
    val email: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EmailVerificationParam> {
        /**
         * The reads must match the write order in writeToParcel. A null string here throws from
         * the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = EmailVerificationParam(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<EmailVerificationParam?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0
}
