package com.hubspot.android.sales.tasks.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TaskOwner(
    val ownerId: Int,
    val displayName: String,
    val firstName: String,
    val lastName: String
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable instance's
     * marshaled representation. For example, if the object will include
     * file descriptors in the output of [.writeToParcel], the return value of this
     * method must include the [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order must match the read order in createFromParcel; reordering either side
        // silently swaps values between fields.
        dest.writeInt(ownerId);
        dest.writeString(displayName);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskOwner> = object :Parcelable.Creator<TaskOwner> {
            override fun createFromParcel(source: Parcel): TaskOwner {
                // Reads in the same order writeToParcel writes. The !! calls hold because only
                // non-null strings are written; a null string in the parcel throws here.
                return TaskOwner(source.readInt(),
                    source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<TaskOwner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
