package com.hubspot.android.crm.core.engagements

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.util.FragmentParams

/**
 * This data class is being used for receiving the result from calling outcome picking.
 *
 * @property disposition disposition which was chosen by the user
 */
data class CallOutcomeResultBundle(val disposition: Disposition) : FragmentParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Disposition goes through Java serialization, so it must stay Serializable and readable
        // by createFromParcel.
        parcel.writeSerializable(disposition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallOutcomeResultBundle> {
            override fun createFromParcel(parcel: Parcel): CallOutcomeResultBundle {
                // The cast throws if the parcel holds anything but a Disposition, and a null read
                // fails it too.
                return CallOutcomeResultBundle(parcel.readSerializable() as Disposition)
            }

            override fun newArray(size: Int): Array<CallOutcomeResultBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
