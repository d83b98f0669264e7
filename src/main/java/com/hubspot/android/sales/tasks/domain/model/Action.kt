/*
 * Holds a task action's association, type and optional contact details, and writes and reads them
 * through an Android Parcel.
 */
package com.hubspot.android.sales.tasks.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Action(
    val associatedObject: Association,
    val type: ActionType,
    val email: String? = null,
    val phones: List<String>? = null,
    var manualEmailInfo: ManualEmailInfo? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel exactly, because Parcel data is read back
     * by position. The nested Association is written inline rather than as a wrapped Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        associatedObject.writeToParcel(parcel, flag)
        parcel.writeString(type.name)
        parcel.writeString(email)
        parcel.writeStringList(phones)
        // A marker int of 1 or 0 records whether manualEmailInfo follows, so the reader knows
        // whether to parse it.
        manualEmailInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flag)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            // Throws if the stored type name is null or is not an ActionType constant.
            override fun createFromParcel(parcel: Parcel): Action = Action(
                Association.CREATOR.createFromParcel(parcel),
                ActionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else ManualEmailInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }
    }
}
