/*
 * Holds one search filter as a field plus the values to match. Gson serializes it through the
 * enum's SerializedName keys, and it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must stay in step: the field is written as its enum name and read back
 * with valueOf, followed by the values list.
 */
package com.hubspot.android.sales.activity.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityFeedSearchFilter(
    val field: ActivityFeedSearchFilterField,
    val values: List<String>
) : Parcelable {

    enum class ActivityFeedSearchFilterField {
        @SerializedName("activityType")
        ACTIVITY_TYPE,

        @SerializedName("activityOriginType")
        ACTIVITY_ORIGIN_TYPE,

        @SerializedName("activityOriginId")
        ACTIVITY_ORIGIN_ID
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(field.name)
        out.writeStringList(values)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityFeedSearchFilter> {
            override fun createFromParcel(parcel: Parcel): ActivityFeedSearchFilter {
                // Throws if the parcel holds no string or holds a name that is not in the enum.
                val field = ActivityFeedSearchFilterField.valueOf(parcel.readString()!!)
                return ActivityFeedSearchFilter(
                    field = field,
                    values = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ActivityFeedSearchFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
