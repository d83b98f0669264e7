/*
 * Holds one property's edit state: its name, the edited value, the value when the editor opened,
 * and the display text. It is Parcelable, and CREATOR rebuilds it by reading the strings back in
 * the order writeToParcel wrote them.
 */
package com.hubspot.android.crm.models.properties

import android.os.Parcel
import android.os.Parcelable

data class EditProperty(
    val name: String,
    val editedValue: String,

    // Original value when editor was opened
    val initialValue: String,

    // What ends up getting displayed to a user.
    var displayEditedValue: String

): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(editedValue)
        dest.writeString(initialValue)
        dest.writeString(displayEditedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProperty> = object : Parcelable.Creator<EditProperty> {
            // Reads the strings in the same order writeToParcel wrote them; each !! throws if a
            // null string comes back.
            override fun createFromParcel(source: Parcel): EditProperty {
                return EditProperty(source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)
            }

            override fun newArray(size: Int): Array<EditProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
