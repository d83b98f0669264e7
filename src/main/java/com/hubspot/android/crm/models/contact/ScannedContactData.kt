/*
 * Parcelable record of a scan result. writeToParcel and CREATOR must use the same int order: a
 * presence flag plus a value for noUpdate, then each list as a count followed by its items.
 */
package com.hubspot.android.crm.models.contact

import android.os.Parcel
import android.os.Parcelable

data class ScannedContactData(
    val noUpdate: Boolean? = null,
    val additions: List<Int> = listOf(),
    val updates: List<Int> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The leading flag separates null from false, so noUpdate = false writes 1, 0 and null
        // writes only 0.
        out.writeInt(if (noUpdate == null) 0 else 1)
        noUpdate?.let { out.writeInt(if (noUpdate) 1 else 0) }

        out.writeInt(additions.size)
        additions.forEach {
            out.writeInt(it)
        }

        out.writeInt(updates.size)
        updates.forEach {
            out.writeInt(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScannedContactData?> {
        override fun createFromParcel(parcel: Parcel): ScannedContactData {
            // Arguments are evaluated in order, which matches the write order; a null noUpdate
            // with additions [3, 4] reads 0, then 2, 3, 4, then the updates count.
            return ScannedContactData(
                noUpdate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                additions = Array(parcel.readInt()) { parcel.readInt() }.toList(),
                updates = Array(parcel.readInt()) { parcel.readInt() }.toList()
            )
        }

        override fun newArray(size: Int): Array<ScannedContactData?> {
            return arrayOfNulls(size)
        }
    }
}
