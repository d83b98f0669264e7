/*
 * Records where the engagement screens were opened from: either a specific CRM record or
 * conversation intelligence. Both cases are parcelable. Each subtype has its own CREATOR, and the
 * bytes a subtype writes are read back only by that subtype's CREATOR, so the reading side has to
 * pick the matching one.
 */
package com.hubspot.android.crm.integration.intergrations

import android.os.Parcel
import android.os.Parcelable

sealed class EngagementsFromScreen : Parcelable {

  data class CrmRecord(val crmObjectInfo: CrmObjectInfo) : EngagementsFromScreen() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Delegates to CrmObjectInfo, so the bytes written here are exactly what
      // CrmObjectInfo.CREATOR reads back in createFromParcel below.
      crmObjectInfo.writeToParcel(out, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CrmRecord> = object : Parcelable.Creator<CrmRecord> {
        override fun createFromParcel(parcel: Parcel): CrmRecord {
          return CrmRecord(CrmObjectInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CrmRecord?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  object ConversationIntelligence : EngagementsFromScreen() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Writes one int that createFromParcel reads and discards, so reading consumes exactly what
      // writing produced.
      out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConversationIntelligence> =
      object : Parcelable.Creator<ConversationIntelligence> {
        override fun createFromParcel(parcel: Parcel): ConversationIntelligence {
          parcel.readInt()
          // Returns the existing object instead of building one, so unparcelling never creates a
          // second instance.
          return ConversationIntelligence
        }

        override fun newArray(size: Int): Array<ConversationIntelligence?> {
          return arrayOfNulls(size)
        }
      }
  }
}
