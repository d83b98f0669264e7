/*
 * Carries an association's id, name, icon value and type across a Parcel by hand. writeToParcel
 * and createFromParcel must write and read the fields in the same order.
 */
package com.hubspot.android.sales.tasks.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.android.sales.tasks.domain.model.AssociationType

data class AssociationUiModel (
    val id: Long,
    val name: String,
    val icon: Int,
    val associationType: AssociationType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(name)
            writeInt(icon)
            // The enum is written by its name so createFromParcel can rebuild it with valueOf,
            // which throws if the name matches no constant.
            writeString(associationType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssociationUiModel> {
        override fun createFromParcel(parcel: Parcel): AssociationUiModel =
            AssociationUiModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                AssociationType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<AssociationUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
