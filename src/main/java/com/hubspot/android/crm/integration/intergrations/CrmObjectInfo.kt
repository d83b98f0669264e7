/*
 * Identifies a CRM record by a numeric id and a type id, and makes the pair parcelable by writing
 * the long first and the string second.
 */
package com.hubspot.android.crm.integration.intergrations

import android.os.Parcel
import android.os.Parcelable

data class CrmObjectInfo(
  val crmObjectId: Long,
  val crmObjectTypeId: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(crmObjectId)
    out.writeString(crmObjectTypeId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CrmObjectInfo> = object : Parcelable.Creator<CrmObjectInfo> {
      override fun createFromParcel(parcel: Parcel): CrmObjectInfo {
        // Reads the fields in the same order writeToParcel wrote them. If the type id slot reads
        // as null, the non-null assertion throws.
        return CrmObjectInfo(parcel.readLong(), parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<CrmObjectInfo?> {
        return arrayOfNulls(size)
      }
    }
  }

}
