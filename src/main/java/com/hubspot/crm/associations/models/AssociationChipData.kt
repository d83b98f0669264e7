/*
 * Carries the id, display name, icon and object type id of one associated object. It is
 * Parcelable, so it can be passed between Android components in intents or bundles.
 */
package com.hubspot.crm.associations.models

import android.os.Parcel
import android.os.Parcelable

data class AssociationChipData(
        val crmObjectId:       Long,
        val displayName:       String,
        val icon:              Int,
        val crmObjectTypeId: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(crmObjectId)
        parcel.writeString(displayName)
        parcel.writeInt(icon)
        parcel.writeString(crmObjectTypeId)
    }

    companion object CREATOR : Parcelable.Creator<AssociationChipData> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. The !! calls hold because
         * both strings are non-null properties when written.
         */
        override fun createFromParcel(parcel: Parcel) = AssociationChipData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!)
        override fun newArray(size: Int): Array<AssociationChipData?> = arrayOfNulls(size)
    }
}
