/*
 * Records where the meeting overlay was opened from. Each constant is parcelled as its name, and
 * `createFromParcel` turns that name back into a constant with `valueOf`.
 */
package com.hubspot.android.sales.meetings.ui.details

import android.os.Parcel
import android.os.Parcelable

/**
 * The source of the event (or call-chain), where the meeting-overlay was opened from.
 */
enum class MeetingOverlaySource : Parcelable {
    TODAY_VIEW,
    MEETING_LIST;

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MeetingOverlaySource> {
        override fun createFromParcel(parcel: Parcel): MeetingOverlaySource {
            // `valueOf` throws if the string read back is not one of the constant names written by
            // `writeToParcel`.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<MeetingOverlaySource?> {
            return arrayOfNulls(size)
        }
    }
}
