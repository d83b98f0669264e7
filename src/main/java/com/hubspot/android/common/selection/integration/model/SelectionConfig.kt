/*
 * Bundles a title, the items, an optional header and a search switch, written in a fixed order
 * that createFromParcel reads back field by field. Items are written inline after a count through
 * SelectableItem's own parcel methods, so reading ends exactly at the header flag.
 */
package com.hubspot.android.common.selection.integration.model

import android.os.Parcel
import android.os.Parcelable

class SelectionConfig(
    val title: Int,
    val list: List<SelectableItem>,
    val header: Int? = null,
    val enableSearch: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        // Nullable header is written as a presence flag followed by the value
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(header)
        }
        parcel.writeInt(if (enableSearch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionConfig> {
        override fun createFromParcel(parcel: Parcel): SelectionConfig {
            val title = parcel.readInt()
            // The count fixes how many items are read; with 3, three inline items are read, then
            // the header flag.
            val listCount = parcel.readInt()
            val list = ArrayList<SelectableItem>(listCount).apply {
                repeat(listCount) { add(SelectableItem.CREATOR.createFromParcel(parcel)) }
            }
            // A flag of 0 gives null and reads nothing more; any other flag reads the next int as
            // the header.
            val header = parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            }
            val enableSearch = parcel.readInt() != 0

            return SelectionConfig(title, list, header, enableSearch)
        }

        override fun newArray(size: Int): Array<SelectionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
