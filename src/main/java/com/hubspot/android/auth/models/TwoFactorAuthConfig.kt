/*
 * Holds a two-factor token, a required primary and optional secondary authenticator, and a
 * backup-codes flag, as a Parcelable Android can pass between components.
 */
package com.hubspot.android.auth.models

import android.os.Parcel
import android.os.Parcelable

data class TwoFactorAuthConfig(
    val token: String,
    val primary: TwoFactorAuthenticator,
    val secondary: TwoFactorAuthenticator? = null,
    val backupCodesEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so changing only one side breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
        out.writeSerializable(primary)
        out.writeSerializable(secondary)
        // The Boolean goes in as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (backupCodesEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorAuthConfig> =
            object : Parcelable.Creator<TwoFactorAuthConfig> {
                override fun createFromParcel(parcel: Parcel): TwoFactorAuthConfig {
                    return TwoFactorAuthConfig(
                        parcel.readString()!!,
                        parcel.readSerializable() as TwoFactorAuthenticator,
                        parcel.readSerializable() as TwoFactorAuthenticator?,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<TwoFactorAuthConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
