/*
 * Holds one selectable entry and flattens it to a Parcel for intents and for SelectionConfig's
 * inline lists; writeToParcel and createFromParcel must keep the same order: id, content,
 * subtitle, selected flag.
 */
package com.hubspot.android.common.selection.integration.model

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.string.ViewString

data class SelectableItem(
    val id: Int,
    val content: ViewString,
    var subTitle: ViewString? = null,
    var isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(subTitle, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableItem> = object : Parcelable.Creator<SelectableItem> {
            override fun createFromParcel(parcel: Parcel): SelectableItem {
                val id = parcel.readInt()
                // The non-null assertion throws if the content slot read back null, while subTitle
                // below may stay null.
                val content: ViewString = parcel.readParcelable(SelectableItem::class.java.classLoader)!!
                val subTitle: ViewString? = parcel.readParcelable(SelectableItem::class.java.classLoader)
                // The flag is stored as 1 or 0; any non-zero int reads as true.
                val isSelected = parcel.readInt() != 0
                return SelectableItem(id, content, subTitle, isSelected)
            }

            override fun newArray(size: Int): Array<SelectableItem?> = arrayOfNulls(size)
        }
    }
}
