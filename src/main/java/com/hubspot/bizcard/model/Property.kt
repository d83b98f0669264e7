/*
 * Holds one typed piece of business-card text, with an optional id, polygon and per-type
 * probabilities, and flattens it to an Android Parcel by hand. createFromParcel must read values
 * in exactly the order writeToParcel writes them. That order is id, type name, text, then each
 * nullable collection as a presence flag, a size and its entries. Any change to one side must be
 * mirrored on the other.
 */
package com.hubspot.bizcard.model

import android.os.Parcel
import android.os.Parcelable

data class Property(
    val id: String? = null,
    val type: PropertyType,
    val text:String? = null,
    val polygon: List<PointF>? = null,
    val probabilities: Map<PropertyType, Double>? = null
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            val id: String? = parcel.readString()
            // The type is sent as its enum name, so valueOf throws IllegalArgumentException if the
            // string matches no PropertyType constant.
            val type: PropertyType =  PropertyType.valueOf(parcel.readString())
            val text: String? = parcel.readString()

            // Only a flag of 0 means null. An empty list writes 1 then 0 and reads back as an
            // empty list, not null.
            val polygon: List<PointF>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val polygon = ArrayList<PointF>(size)
                for (i in 0 until size) {
                    // Each point reads its own fields through PointF.CREATOR, which must match
                    // PointF.writeToParcel on the write side.
                    polygon.add(PointF.CREATOR.createFromParcel(parcel))
                }
                polygon
            }

            val probabilities: Map<PropertyType, Double>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, which is the source
                // map's iteration order.
                val probabilities = LinkedHashMap<PropertyType, Double>(size)
                for (i in 0 until size) {
                    // Kotlin evaluates arguments left to right, so the key name is read before its
                    // double, matching the write order.
                    probabilities.put(PropertyType.valueOf(parcel.readString()), parcel.readDouble())
                }
                probabilities
            }
            return Property(id, type, text, polygon, probabilities)
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeString(type.name)
            writeString(text)

            // Nullable collections are prefixed with a presence flag
            if (polygon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(polygon.size)
                polygon.forEach{
                    // The same flags are passed to every point, and the points are written in list
                    // order.
                    it.writeToParcel(parcel, flags)
                }
            }

            if (probabilities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(probabilities.size)
                probabilities.forEach{
                        key, value ->
                    writeString(key.name)
                    // Each entry is written as a name then a double, one pair per entry, after the
                    // size.
                    writeDouble(value)
                }
            }
        }
    }
}
