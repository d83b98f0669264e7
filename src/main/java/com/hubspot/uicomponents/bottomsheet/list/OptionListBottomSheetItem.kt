/*
 * Holds one option row's data and makes it Parcelable by hand, writing and reading the six fields
 * in the same fixed order.
 */
package com.hubspot.uicomponents.bottomsheet.list

import android.os.Parcel
import android.os.Parcelable

data class OptionListBottomSheetItem(
    val id: Long = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val iconResourceId: Int = INVALID_ICON_RESOURCE,
    val enabled: Boolean = true,
    val selected: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Sentinel for iconResourceId meaning no icon; the view holder hides the image when it
         * sees this value.
         */
        const val INVALID_ICON_RESOURCE = -1

        @JvmField
        val CREATOR: Parcelable.Creator<OptionListBottomSheetItem> =
            object: Parcelable.Creator<OptionListBottomSheetItem> {
                // Reads must follow writeToParcel's order exactly, since a mismatch would shift
                // every later field; booleans come back true for any nonzero int.
                override fun createFromParcel(parcel: Parcel) = OptionListBottomSheetItem(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    iconResourceId = parcel.readInt(),
                    enabled = parcel.readInt() != 0,
                    selected = parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<OptionListBottomSheetItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(iconResourceId)
        // Flags are stored as 1 for true and 0 for false.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

}
