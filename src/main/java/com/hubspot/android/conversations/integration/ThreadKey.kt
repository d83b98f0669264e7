/*
 * Carries a thread id and a portal id as fragment parameters. It writes both into a Parcel as two
 * longs, and the CREATOR companion rebuilds the key from them.
 */
package com.hubspot.android.conversations.integration

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

data class ThreadKey(
    val threadId: Long,
    val portalId: Long
) : FragmentParams {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(threadId)
        parcel.writeLong(portalId)
    }

    companion object CREATOR : Parcelable.Creator<ThreadKey> {
        override fun createFromParcel(parcel: Parcel): ThreadKey {
            // The reads must follow the write order (threadId, then portalId), or the two values
            // come back swapped.
            val threadId = parcel.readLong()
            val portalId = parcel.readLong()
            return ThreadKey(threadId, portalId)
        }

        override fun newArray(size: Int): Array<ThreadKey?> {
            return arrayOfNulls(size)
        }
    }
}
