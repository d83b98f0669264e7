/*
 * Makes a set of email fields Parcelable by hand so they can pass through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, or
 * reads shift onto the wrong values. Each nullable Long is sent as an int flag, 0 for null and 1
 * for present, followed by the long only when it is present.
 */
package com.hubspot.android.sales.tasks.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ManualEmailInfo(
    val body: String?,
    val replyToEngagementId: Long?,
    val subject: String?,
    val trackerKey: String,
    val templateId: Long?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        // The flag lets the reader tell null apart from a real value, since writeLong cannot carry
        // null.
        if (replyToEngagementId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(replyToEngagementId)
        }
        out.writeString(subject)
        out.writeString(trackerKey)
        if (templateId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(templateId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualEmailInfo> =
            object : Parcelable.Creator<ManualEmailInfo> {
                override fun createFromParcel(parcel: Parcel): ManualEmailInfo {
                    return ManualEmailInfo(
                        body = parcel.readString(),
                        replyToEngagementId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        subject = parcel.readString(),
                        trackerKey = parcel.readString()!!,
                        templateId = if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<ManualEmailInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
