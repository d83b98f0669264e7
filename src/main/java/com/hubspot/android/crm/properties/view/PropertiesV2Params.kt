/*
 * Packs the CRM object type id, object id and view type into a Parcel as fragment arguments, and
 * CREATOR rebuilds them in the same order, with the view type stored by its enum name.
 */
package com.hubspot.android.crm.properties.view

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.util.FragmentParams

data class PropertiesV2Params(
    val crmObjectTypeId: String,
    val crmObjectId: Long,
    val viewType: PropertiesScreenViewType = PropertiesScreenViewType.ABOUT
) : FragmentParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(crmObjectTypeId)
        out.writeLong(crmObjectId)
        out.writeString(viewType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertiesV2Params> {
            override fun newArray(size: Int): Array<PropertiesV2Params?> = arrayOfNulls(size)

            // Reads must follow the order used by writeToParcel (string, long, then name), and
            // valueOf throws on a name that matches no PropertiesScreenViewType constant.
            override fun createFromParcel(parcel: Parcel): PropertiesV2Params = PropertiesV2Params(
                parcel.readString()!!,
                parcel.readLong(),
                PropertiesScreenViewType.valueOf(parcel.readString()!!)
            )
        }
    }
}
