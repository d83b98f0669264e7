/*
 * Carries the feed filter as fragment arguments by writing only its enum constant name to the
 * Parcel and rebuilding it with valueOf, so both methods must stay in step.
 */
package com.hubspot.android.sales.activity.ui.list.params

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.util.FragmentParams

data class ActivityStreamListParams(
    val feedFilter: FeedFilter
) : FragmentParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feedFilter.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityStreamListParams> {
            // valueOf throws if the stored name no longer matches a FeedFilter constant.
            override fun createFromParcel(parcel: Parcel): ActivityStreamListParams =
                ActivityStreamListParams(
                    FeedFilter.valueOf(parcel.readString())
                )

            override fun newArray(size: Int): Array<ActivityStreamListParams?> = arrayOfNulls(size)

        }
    }
}
