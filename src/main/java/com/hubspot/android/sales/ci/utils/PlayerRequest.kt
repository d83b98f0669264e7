/*
 * Defines the commands a player can be sent, as a sealed set of Parcelable types so each can
 * travel inside an Android Parcel. ChangeSpeed and SeekTo carry one value each and write only that
 * value. The three singleton requests carry no data and write one placeholder int. Each CREATOR
 * must read back exactly what its writeToParcel wrote, in the same order, or the rest of the
 * parcel is misread.
 */
package com.hubspot.android.sales.ci.utils

import android.os.Parcel
import android.os.Parcelable

sealed class PlayerRequest : Parcelable {

    /**
     * Only the float is written, so a speed such as 1.5f comes back as the same float.
     */
    class ChangeSpeed(val speed: Float) : PlayerRequest() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(speed)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, the form Android looks up when it
             * recreates the object from a parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ChangeSpeed> = object : Parcelable.Creator<ChangeSpeed> {
                override fun createFromParcel(`in`: Parcel): ChangeSpeed {
                    return ChangeSpeed(`in`.readFloat())
                }

                override fun newArray(size: Int): Array<ChangeSpeed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The time is written as one long and is not converted.
     */
    class SeekTo(val time: Long) : PlayerRequest() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(time)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeekTo> = object : Parcelable.Creator<SeekTo> {
                override fun createFromParcel(`in`: Parcel): SeekTo {
                    return SeekTo(`in`.readLong())
                }

                override fun newArray(size: Int): Array<SeekTo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writing this object puts the int 1 in the parcel, and reading consumes that int and returns
     * the same FastForward instance. Identity checks therefore still hold after a round trip.
     */
    object FastForward : PlayerRequest() {
        @JvmField
        val CREATOR: Parcelable.Creator<FastForward> = object : Parcelable.Creator<FastForward> {
            override fun createFromParcel(`in`: Parcel): FastForward {
                // The value is discarded, but reading it keeps the parcel position in step with
                // writeToParcel.
                `in`.readInt()
                return FastForward
            }

            override fun newArray(size: Int): Array<FastForward?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Rewind : PlayerRequest() {
        @JvmField
        val CREATOR: Parcelable.Creator<Rewind> = object : Parcelable.Creator<Rewind> {
            override fun createFromParcel(`in`: Parcel): Rewind {
                `in`.readInt()
                return Rewind
            }

            override fun newArray(size: Int): Array<Rewind?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object PlayPause : PlayerRequest() {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayPause> = object : Parcelable.Creator<PlayPause> {
            override fun createFromParcel(`in`: Parcel): PlayPause {
                `in`.readInt()
                return PlayPause
            }

            override fun newArray(size: Int): Array<PlayPause?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

}
