/*
 * Carries a label selection for one CRM object, with its id, type id and chosen pairs, and parcels
 * itself by hand. writeToParcel writes the id, type id, count and each pair as a Serializable.
 * CREATOR reads them back in that same order.
 */
package com.hubspot.android.crm.associations.labels

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.FragmentParams

data class LabelsSelectorResult(
    val crmObjectId: Long,
    val crmObjectTypeId: String,
    val ids: List<Pair<String, Int>>,
) : FragmentParams {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelsSelectorResult> =
            object : Parcelable.Creator<LabelsSelectorResult> {
                override fun createFromParcel(parcel: Parcel): LabelsSelectorResult {
                    val objectId = parcel.readLong()
                    // Throws NullPointerException if the parcel held a null string at this
                    // position.
                    val objectTypeId = parcel.readString()!!
                    val idsSize = parcel.readInt()
                    val ids = ArrayList<Any?>(idsSize)
                    repeat(idsSize) {
                        // Each element comes back as a raw Serializable. The whole list is then
                        // cast to pairs without checking the element types.
                        val id = parcel.readSerializable()
                        ids.add(id)
                    }
                    @Suppress("UNCHECKED_CAST")
                    return LabelsSelectorResult(objectId, objectTypeId, ids as List<Pair<String, Int>>)
                }

                override fun newArray(size: Int): Array<LabelsSelectorResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(crmObjectId)
        parcel.writeString(crmObjectTypeId)
        parcel.writeInt(ids.size)
        ids.forEach { parcel.writeSerializable(it) }
    }
}
