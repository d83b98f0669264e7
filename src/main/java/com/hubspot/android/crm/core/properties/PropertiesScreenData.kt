/*
 * Fragment parameters that name a CRM object by id and item type, with an optional property name
 * to focus on.
 */
package com.hubspot.android.crm.core.properties

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.util.FragmentParams

data class PropertiesScreenData(
        val crmObjectId: Long,
        val itemType: CrmItemType,
        val nameOfPropertyToFocus: String? = null
) : FragmentParams {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stores the item type by enum name rather than ordinal. createFromParcel reads the three
     * values back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(crmObjectId)
            writeString(itemType.name)
            writeString(nameOfPropertyToFocus)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesScreenData> =
                object : Parcelable.Creator<PropertiesScreenData> {
                    override fun createFromParcel(source: Parcel) = PropertiesScreenData(
                            crmObjectId = source.readLong(),
                            itemType = CrmItemType.valueOf(source.readString()!!),
                            nameOfPropertyToFocus = source.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<PropertiesScreenData>(size)
                }
    }
}
