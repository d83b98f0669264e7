/*
 * Snippet model that can travel in a Parcel, with fields written by hand in a fixed order that
 * CREATOR reads back.
 */
package com.hubspot.android.crm.snippets.integration.model

import android.os.Parcel
import android.os.Parcelable

data class Snippet(
    val id: Long,
    val userId: Long,
    val name: String,
    val body: String,
    val shortcut: String,
    val folderId: Long?,
    val htmlBody: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(name)
        parcel.writeString(body)
        parcel.writeString(shortcut)
        // The nullable folderId is written as an int flag: 1 followed by the long when present, or
        // 0 alone when null.
        if (folderId != null) {
            parcel.writeInt(1)
            parcel.writeLong(folderId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(htmlBody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Snippet> = object : Parcelable.Creator<Snippet> {
            override fun createFromParcel(parcel: Parcel): Snippet {
                // Reads must follow writeToParcel's order exactly, and each !! throws if a string
                // comes back null.
                return Snippet(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Snippet?> = arrayOfNulls(size)
        }
    }
}
