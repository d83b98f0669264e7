/*
 * Carries an owner's name, team name and forecast figures as a Parcelable. writeToParcel flattens
 * the fields in constructor order, and CREATOR's createFromParcel rebuilds an Owner by reading
 * them back in that same order.
 */
package com.hubspot.android.marketing.forecasting.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Owner(
    val id: Long,
    val name: String,
    val teamName: String,
    val goal: String,
    val forecasted: String,
    val attained: String,
    val forecastSubmission: String,
    val forecastSubmissionSubtitle: String,
    val attainedPercentage: Int,
    val coverage: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
            // The reads must mirror writeToParcel exactly: one long, eight strings, one int, then
            // a final string. Each !! throws if a string comes back null, for example after the
            // two orders drift apart.
            override fun createFromParcel(parcel: Parcel): Owner {
                return Owner(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            // Every slot starts as null, as the Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<Owner?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Any new field must go in at the same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(teamName)
            writeString(goal)
            writeString(forecasted)
            writeString(attained)
            writeString(forecastSubmission)
            writeString(forecastSubmissionSubtitle)
            writeInt(attainedPercentage)
            writeString(coverage)
        }
    }
}
