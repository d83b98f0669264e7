/*
 * Carries the fields of one push notification, all of them nullable, and makes it Parcelable so
 * Android can pass it between components. writeToParcel writes the seven strings and then the user
 * id, and CREATOR rebuilds an instance by reading them back in exactly that order, so both sides
 * must always change together.
 */
package com.hubspot.android.app.push.notifications

import android.os.Parcel
import android.os.Parcelable

data class MobilePushNotification(
        val source: String?,
        val url: String?,
        val title: String?,
        val body: String?,
        val sourceId: String?,
        val idAtSource: String?,
        val signature: String?,
        val userId: Int?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<MobilePushNotification> {
            // Reads fields strictly in write order. For the user id it reads the flag first, then
            // reads a second int only when the flag is nonzero: 1 followed by 42 gives userId 42,
            // while 0 gives null.
            override fun createFromParcel(parcel: Parcel) = MobilePushNotification(
                    source = parcel.readString(),
                    url = parcel.readString(),
                    title = parcel.readString(),
                    body = parcel.readString(),
                    sourceId = parcel.readString(),
                    idAtSource = parcel.readString(),
                    signature = parcel.readString(),
                    userId = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MobilePushNotification>(size)
        }
    }

    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeString(url)
        out.writeString(title)
        out.writeString(body)
        out.writeString(sourceId)
        out.writeString(idAtSource)
        out.writeString(signature)
        // A presence flag precedes the user id, as read back by CREATOR
        if (userId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(userId)
        }
    }
}
