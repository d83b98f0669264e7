package com.hubspot.android.sales.tasks.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Task queue
 *
 * Data object representing a task queue.
 */

data class TaskQueue(val id: Int, val name: String?, val shared: Boolean): Parcelable {
    companion object {
        /**
         * Negative ids mark the ALL and NONE sentinels below; both have a null name and are not
         * shared.
         */
        private const val ALL_ID = -1
        private const val NONE_ID = -2

        val ALL = TaskQueue(ALL_ID, null, false)
        val NONE = TaskQueue(NONE_ID, null, false)
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskQueue> {
            // Reads id, name and shared in write order; name stays nullable, so a sentinel's null
            // name reads back as null.
            override fun createFromParcel(source: Parcel) =
                TaskQueue(source.readInt(), source.readString(), source.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<TaskQueue>(size)
        }
    }
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include file descriptors in the output of [.writeToParcel], the
     * return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // shared is stored as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        dest.writeInt((if (shared) 1 else 0))
    }
}
