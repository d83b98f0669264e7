/*
 * Holds a meeting attendee's email plus optional first and last names, and makes them parcelable
 * by writing and reading the three strings in one fixed order.
 */
package com.hubspot.android.crm.integration

import android.os.Parcel
import android.os.Parcelable

data class MeetingAttendeeContactInfo(
  val email: String,
  val firstName: String? = null,
  val lastName: String? = null
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(email)
    out.writeString(firstName)
    out.writeString(lastName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MeetingAttendeeContactInfo> {
      override fun createFromParcel(parcel: Parcel): MeetingAttendeeContactInfo {
        // Reads the fields back in the order writeToParcel wrote them: email, first name, then
        // last name. The non-null assertion throws if the email slot reads as null.
        return MeetingAttendeeContactInfo(parcel.readString()!!, parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<MeetingAttendeeContactInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
