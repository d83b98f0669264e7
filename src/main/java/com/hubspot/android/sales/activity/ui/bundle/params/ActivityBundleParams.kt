/*
 * Parcelable fragment parameters that carry one flag saying whether a back button is shown. The
 * flag is written as an int, 1 for true and 0 for false, and CREATOR reads it back.
 */
package com.hubspot.android.sales.activity.ui.bundle.params

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.util.FragmentParams

data class ActivityBundleParams(val showBackButton: Boolean) : FragmentParams {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityBundleParams> = object : Parcelable.Creator<ActivityBundleParams> {
            // Any nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel) = ActivityBundleParams(
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ActivityBundleParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showBackButton) 1 else 0)
    }
}
