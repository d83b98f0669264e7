/*
 * Flattens an association label into an Android Parcel and rebuilds it through CREATOR, storing
 * the category by its enum constant name.
 */
package com.hubspot.crm.associations.models

import android.os.Parcel
import android.os.Parcelable

data class AssociationLabel(
        val id: Int,
        val category: Category,
        val label: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // createFromParcel must read the fields in this same order: id, category, label.
        parcel.writeString(category.name)
        parcel.writeString(label)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssociationLabel> = object : Parcelable.Creator<AssociationLabel> {
            override fun createFromParcel(parcel: Parcel): AssociationLabel {
                return AssociationLabel(
                        parcel.readInt(),
                        Category.valueOf(parcel.readString()!!),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AssociationLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
