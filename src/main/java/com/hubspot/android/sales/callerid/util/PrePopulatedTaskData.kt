/*
 * Carries a prefilled follow-up task for one contact inside a notification intent. It is written
 * to and read from a Parcel by hand.
 */
package com.hubspot.android.sales.callerid.util

import android.os.Parcel
import android.os.Parcelable

data class PrePopulatedTaskData(
        val contactId: Long,
        val title: String,
        val body: String,
        val dueDate: Long
) : Parcelable {
    /**
     * Fields are written in this order, and createFromParcel reads them back in the same order.
     * Reordering either side scrambles the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contactId)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeLong(dueDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrePopulatedTaskData> {
        override fun createFromParcel(parcel: Parcel) =
                PrePopulatedTaskData(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong()
                )

        override fun newArray(size: Int): Array<PrePopulatedTaskData?> = arrayOfNulls(size)
    }
}
