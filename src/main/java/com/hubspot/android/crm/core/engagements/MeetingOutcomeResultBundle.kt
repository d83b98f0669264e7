package com.hubspot.android.crm.core.engagements

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.util.FragmentParams

/**
 * This data class is being used for receiving the result from meeting outcome picking.
 *
 * @property outcome outcome which was chosen by the user
 */
data class MeetingOutcomeResultBundle(val outcome: MeetingOutcome) : FragmentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // MeetingOutcome goes through Java serialization, so it must stay Serializable and
        // readable by createFromParcel.
        parcel.writeSerializable(outcome)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeetingOutcomeResultBundle> {
            override fun createFromParcel(parcel: Parcel): MeetingOutcomeResultBundle {
                // The cast throws if the parcel holds anything but a MeetingOutcome, and a null
                // read fails it too.
                return MeetingOutcomeResultBundle(parcel.readSerializable() as MeetingOutcome)
            }

            override fun newArray(size: Int): Array<MeetingOutcomeResultBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
