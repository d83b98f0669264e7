/*
 * Carries a container rectangle plus a top or bottom placement through a Parcel, with
 * field-by-field writing and a CREATOR that rebuilds it in the same order.
 */
package com.hubspot.android.sales.keyboard.integration

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

data class ShepherdPosition(
    val containerRect: Rect,
    val position: Position
) : Parcelable {

    enum class Position {
        TOP,
        BOTTOM
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: the rect first, then the enum constant's name
     * as a string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(containerRect, flags)
        out.writeString(position.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShepherdPosition> = object : Parcelable.Creator<ShepherdPosition> {
            // The !! throws if either value is null, and valueOf throws for a name that is not a
            // Position constant, so renaming a constant breaks parcels written with the old name.
            override fun createFromParcel(parcel: Parcel): ShepherdPosition =
                ShepherdPosition(
                    parcel.readParcelable(
                        ShepherdPosition::class.java.classLoader
                    )!!, Position.valueOf(
                        parcel.readString()!!
                    )
                )

            override fun newArray(size: Int): Array<ShepherdPosition?> = arrayOfNulls(size)
        }
    }
}
