/*
 * Carries the record and screen mode into the V2 property edit screen as Parcelable fragment
 * params. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because the parcel holds the values in sequence without field names.
 */
package com.hubspot.android.crm.properties.edit

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.util.FragmentParams

data class PropertiesEditV2Params(
        val crmObjectTypeId: String,
        val crmObjectId: Long,
        val viewType: PropertiesScreenViewType = PropertiesScreenViewType.ABOUT,
        val focusProperty: String? = null) : FragmentParams, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertiesEditV2Params> {
            override fun createFromParcel(parcel: Parcel): PropertiesEditV2Params {
                // Reads back in the order writeToParcel writes: type id, object id, view type
                // name, focus property. valueOf throws if the stored name matches no
                // PropertiesScreenViewType constant.
                return PropertiesEditV2Params(
                        parcel.readString()!!,
                        parcel.readLong(),
                        PropertiesScreenViewType.valueOf(parcel.readString()!!),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<PropertiesEditV2Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crmObjectTypeId)
        parcel.writeLong(crmObjectId)
        // The enum is stored by name, not ordinal, so reordering the constants does not change
        // which value is restored.
        parcel.writeString(viewType.name)
        parcel.writeString(focusProperty)
    }
}
