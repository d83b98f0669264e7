/*
 * Holds the arguments for the property option search screen and turns them into a Parcel and back,
 * field by field. The shapes of `writeToParcel` and `CREATOR.createFromParcel` must match exactly,
 * so adding or reordering a field means changing both together.
 */
package com.hubspot.android.crm.properties.options

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.util.FragmentParams

data class PropertyOptionSearchScreenData(
    val parentPropertyId: String,
    val propertyId: String,
    val crmObjectId: Long,
    val crmObjectTypeId: String,
    val shouldSaveSelections: Boolean,
    val selectedOptionIds: List<String> = emptyList(),
    val source: PropertiesOptionSelectionScreenData.SourceParam = PropertiesOptionSelectionScreenData.SourceParam.PROPERTIES,
    val shouldShowNavigableProperty: Boolean = false
) : FragmentParams {

    override fun describeContents() = 0

    /**
     * The write order is the layout: string, string, long, string, int flag, string list, enum
     * name, int flag. `createFromParcel` reads back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentPropertyId)
        parcel.writeString(propertyId)
        parcel.writeLong(crmObjectId)
        parcel.writeString(crmObjectTypeId)
        // Booleans are written as 1 or 0 and decoded with `!= 0`, so true becomes 1 and reads back
        // as true.
        parcel.writeInt(if (shouldSaveSelections) 1 else 0)
        parcel.writeStringList(selectedOptionIds)
        // The enum is stored by name, not ordinal, so reordering the `SourceParam` constants is
        // harmless. Renaming one makes `valueOf` throw when reading.
        parcel.writeString(source.name)
        parcel.writeInt(if (shouldShowNavigableProperty) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyOptionSearchScreenData> {

            override fun createFromParcel(parcel: Parcel) = PropertyOptionSearchScreenData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                PropertiesOptionSelectionScreenData.SourceParam.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<PropertyOptionSearchScreenData>(size)
        }
    }
}
