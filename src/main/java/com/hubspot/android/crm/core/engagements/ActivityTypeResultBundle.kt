package com.hubspot.android.crm.core.engagements

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

/**
 * This data class is being used to receive the result from picking activity type.
 *
 * @property activityType activity type which was selected by the user
 */
data class ActivityTypeResultBundle(val activityType: String) : FragmentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only field, and createFromParcel must read it back in this same order.
        parcel.writeString(activityType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityTypeResultBundle> {
            override fun createFromParcel(parcel: Parcel): ActivityTypeResultBundle {
                // The !! throws on a null read from the parcel instead of building a bundle with
                // no activity type.
                return ActivityTypeResultBundle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ActivityTypeResultBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
