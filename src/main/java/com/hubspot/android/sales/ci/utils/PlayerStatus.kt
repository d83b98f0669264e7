/*
 * Reports player state as Parcelables. The only status, Playing, stores its flag as an int, 1 or
 * 0, through writeInt.
 */
package com.hubspot.android.sales.ci.utils

import android.os.Parcel
import android.os.Parcelable

sealed class PlayerStatus : Parcelable {

    class Playing(val isPlaying: Boolean) : PlayerStatus() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isPlaying) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Playing> = object : Parcelable.Creator<Playing> {
                override fun createFromParcel(`in`: Parcel): Playing {
                    // Any nonzero int reads as true, so only 0 gives false.
                    return Playing(`in`.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Playing?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
