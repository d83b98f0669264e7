/*
 * Represents a calendar event with its attendees split into CRM and non-CRM lists, and makes it
 * Parcelable. Each attendee list is written as a count followed by that many Attendee records, so
 * the reader and writer must keep the same field order. hasFinished and timeToStart are computed
 * once, from the clock at the moment the object is built, and are not refreshed later.
 */
package com.hubspot.android.sales.meetings.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.hubspot.util.extensions.toDateTime
import org.joda.time.DateTime
import java.util.Date

data class Event(
    val id: String,
    val title: String,
    val crmAttendees: List<Attendee>,
    val nonCrmAttendees: List<Attendee>,
    val start: Date,
    val end: Date,
    val isAllDay: Boolean,
    val body: String,
    val location: String,
    val webConferenceLink: String
) : Parcelable {
    /**
     * All-day events never count as finished; any other event is finished once the current time is
     * past end.
     */
    val hasFinished = if (isAllDay) false else DateTime().isAfter(end.toDateTime())

    /**
     * This is the current time minus start, in milliseconds, so it is negative while the event
     * lies ahead; for example, a start 60000 ms away gives -60000.
     */
    val timeToStart = DateTime().millis - start.time

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Attendee>().also{ list ->
            val int = parcel.readInt()
            // Reads the count written by writeToParcel, then that many Attendee records; a count
            // of 0 leaves the list empty.
            for (i in 0 until int) {
                list.add(Attendee.createFromParcel(parcel))
            }
        },
        mutableListOf<Attendee>().also{ list ->
            val int = parcel.readInt()
            for (i in 0 until int) {
                list.add(Attendee.createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The size prefix tells the reader where the CRM list ends and the non-CRM list begins.
        parcel.writeInt(crmAttendees.size)
        crmAttendees.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(nonCrmAttendees.size)
        nonCrmAttendees.forEach { it.writeToParcel(parcel, flags) }
        // Dates go through Java serialization and are cast back to Date on read.
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeInt(if(isAllDay) 1 else 0)
        parcel.writeString(body)
        parcel.writeString(location)
        parcel.writeString(webConferenceLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event = Event(parcel)

        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }
}
