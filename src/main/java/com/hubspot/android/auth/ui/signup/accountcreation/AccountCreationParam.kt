/*
 * Bundles the email, token, user details, credential, company name and website that account
 * creation needs, so they can be passed between screens as a Parcelable. A Parcel is read in
 * sequence, so writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.hubspot.android.auth.ui.signup.accountcreation

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.auth.models.signup.UserInformation

data class AccountCreationParam(
    val email: String,
    val token: String,
    val userInformation: UserInformation,
    val credential: Credential,
    val companyName: String,
    val websiteUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreationParam> = object : Parcelable.Creator<AccountCreationParam> {
            // UserInformation is read through its own CREATOR because it is written inline, while
            // Credential is read with readParcelable because writeParcelable records its class.
            override fun createFromParcel(source: Parcel): AccountCreationParam = AccountCreationParam(
                email = source.readString()!!,
                token = source.readString()!!,
                userInformation = UserInformation.CREATOR.createFromParcel(source),
                credential = source.readParcelable(AccountCreationParam::class.java.classLoader)!!,
                companyName = source.readString()!!,
                websiteUrl = source.readString()!!
            )

            override fun newArray(size: Int): Array<AccountCreationParam?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(email)
        dest.writeString(token)
        // This writes the fields directly with no class marker, and it must stay matched with the
        // UserInformation.CREATOR read.
        userInformation.writeToParcel(dest, flags)
        dest.writeParcelable(credential, flags)
        dest.writeString(companyName)
        dest.writeString(websiteUrl)
    }
}
