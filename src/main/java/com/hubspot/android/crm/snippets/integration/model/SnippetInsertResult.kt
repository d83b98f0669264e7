/*
 * Result of inserting a snippet, written to and read back from a Parcel so it can be passed as
 * FragmentParams.
 */
package com.hubspot.android.crm.snippets.integration.model

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

data class SnippetInsertResult(
    val snippetId: Long,
    val body: String
) : FragmentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(snippetId)
        parcel.writeString(body)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnippetInsertResult> = object : Parcelable.Creator<SnippetInsertResult> {
            // Reads the id and then the body, the same order writeToParcel writes them, and the !!
            // throws if the body comes back null.
            override fun createFromParcel(parcel: Parcel) = SnippetInsertResult(
                parcel.readLong(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SnippetInsertResult?> = arrayOfNulls(size)
        }
    }
}
