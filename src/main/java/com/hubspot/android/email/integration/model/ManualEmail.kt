/*
 * Holds the prefilled fields of a manual email and flattens them to a Parcel, writing each
 * nullable Long as a presence flag followed by the value.
 */
package com.hubspot.android.email.integration.model

import android.os.Parcel
import android.os.Parcelable

data class ManualEmail(
    val body: String?,
    val replyToEngagementId: Long?,
    val subject: String?,
    val trackerKey: String,
    val templateId: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ManualEmail> {
        override fun createFromParcel(parcel: Parcel): ManualEmail {
            return ManualEmail(parcel)
        }

        override fun newArray(size: Int): Array<ManualEmail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must follow writeToParcel's order exactly; a 0 flag yields null without reading a long, so a
     * null replyToEngagementId is written as just 0, while 42 is written as 1 then 42.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        if (replyToEngagementId == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(replyToEngagementId)
        }
        parcel.writeString(subject)
        // trackerKey is non-null, so the reader asserts it with !!, while body and subject can be
        // null in the parcel and come back as null.
        parcel.writeString(trackerKey)
        if (templateId == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(templateId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
