/*
 * Carries an engagement id, a CRM object id and an object type id for the engagement view sheet.
 * It writes them to a Parcel and reads them back through CREATOR in the same order.
 */
package com.hubspot.android.crm.engagements.view

import android.os.Parcel
import android.os.Parcelable

import com.hubspot.util.FragmentParams

data class ViewEngagementBottomSheetDialogBundle(
    val engagementId: Long,
    val crmObjectId: Long,
    val crmObjectTypeId: String
) : FragmentParams {

    override fun describeContents() = 0
    /**
     * The write order must match the reads in createFromParcel: two longs, then a string.
     * Reordering either side would silently swap engagementId and crmObjectId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(engagementId)
        out.writeLong(crmObjectId)
        out.writeString(crmObjectTypeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewEngagementBottomSheetDialogBundle> =
            object : Parcelable.Creator<ViewEngagementBottomSheetDialogBundle> {
                override fun createFromParcel(parcel: Parcel): ViewEngagementBottomSheetDialogBundle {
                    return ViewEngagementBottomSheetDialogBundle(
                        engagementId = parcel.readLong(),
                        crmObjectId = parcel.readLong(),
                        crmObjectTypeId = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ViewEngagementBottomSheetDialogBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
