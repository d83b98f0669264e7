/*
 * Carries picker selections as a map from CRM object type id to selected ids, and passes them as
 * fragment parameters through a Parcel. writeToParcel writes the map size, then each key, its list
 * size and its ids. createFromParcel reads them back in exactly that order, so both methods must
 * change together.
 */
package com.hubspot.android.crm.core.picker

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.util.FragmentParams

data class CrmObjectPickerResult(val result: Map<String, List<Long>>) : FragmentParams {

    /**
     * Drops custom-object keys, then looks up each remaining key as a CrmItemType; the !! throws
     * if a non-custom key has no matching type.
     */
    @Deprecated("This will be replaced by a map of CrmObjectTypeId, use result instead", ReplaceWith("result"))
    val associatedItems: Map<CrmItemType, List<Long>>
        get() = result
                .filter { CrmItemType.isCustomObject(it.key).not() }
                .mapKeys { CrmItemType.find(it.key)!! }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For one key k with ids [5, 7], the parcel holds 1, k, 2, 5, 7.
        dest.writeInt(result.size)
        result.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value.size)
            it.value.forEach { id -> dest.writeLong(id) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmObjectPickerResult> = object : Parcelable.Creator<CrmObjectPickerResult> {
            override fun createFromParcel(source: Parcel): CrmObjectPickerResult {
                // Both read loops are driven by the written counts, so an empty map or an empty
                // list reads back empty.
                val mapSize = source.readInt()
                val mapData = mutableMapOf<String, List<Long>>()
                (0 until mapSize).forEach {_ ->
                    val mapKey = source.readString()
                    val mapValueSize = source.readInt()
                    val mapValue = (0 until mapValueSize).map { _ ->
                        return@map source.readLong()
                    }
                    mapData[mapKey] = mapValue
                }
                return CrmObjectPickerResult(mapData)
            }

            override fun newArray(size: Int) = arrayOfNulls<CrmObjectPickerResult>(size)
        }
    }
}
