/*
 * Carries the email, token, user information, credential and optional company domain into the
 * company setup step as a Parcelable. Each field is written and read by hand in one fixed order.
 */
package com.hubspot.android.auth.ui.signup.companysetup

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.auth.models.signup.UserInformation

data class CompanySetupParam(
    val email: String,
    val token: String,
    val userInformation: UserInformation,
    val credential: Credential,
    val companyDomain: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel exactly: email, token, user information, credential,
     * domain. Moving one write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(email)
        writeString(token)
        // User information is written inline, with no type header, and read back through
        // UserInformation.CREATOR. The credential instead goes through writeParcelable and
        // readParcelable.
        userInformation.writeToParcel(parcel, flags)
        writeParcelable(credential, flags)
        writeString(companyDomain)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CompanySetupParam> = object : Parcelable.Creator<CompanySetupParam> {
            // The !! calls throw if email, token or credential read back as null. Only
            // companyDomain may come back null.
            override fun createFromParcel(parcel: Parcel) = CompanySetupParam(
                parcel.readString()!!,
                parcel.readString()!!,
                UserInformation.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(CompanySetupParam::class.java.classLoader)!!,
                parcel.readString()
            )
            override fun newArray(size: Int): Array<CompanySetupParam?> = arrayOfNulls(size)
        }
    }
}
