/*
 * Carries the details screen's launch arguments as a Parcelable. Enums are written by name and
 * rebuilt with valueOf, so an unknown name or a null string throws while reading.
 */
package com.hubspot.android.sales.activity.ui.activity

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.sales.activity.network.model.ActivityOriginType
import com.hubspot.android.sales.activity.ui.model.FeedFilter

data class ActivityDetailsParams(val activityOriginType: ActivityOriginType, val activityOriginId: String, val createdBefore: Long, val feedFilter: FeedFilter) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order (type, id, createdBefore, filter) must match the read order in
     * createFromParcel. A mismatch would read the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activityOriginType.name)
        out.writeString(activityOriginId)
        out.writeLong(createdBefore)
        out.writeString(feedFilter.name)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ActivityDetailsParams> = object : Parcelable.Creator<ActivityDetailsParams> {
            override fun createFromParcel(parcel: Parcel): ActivityDetailsParams =
                ActivityDetailsParams(
                    ActivityOriginType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readLong(),
                    FeedFilter.valueOf(parcel.readString()!!)
                )

            // Required by the Parcelable.Creator contract. It returns an array of nulls with the
            // requested size.
            override fun newArray(size: Int): Array<ActivityDetailsParams?> = arrayOfNulls(size)
        }
    }
}
