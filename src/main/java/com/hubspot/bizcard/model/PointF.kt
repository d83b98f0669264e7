/*
 * Immutable float point offering Euclidean distance, a signed cross product for turn tests, and
 * Parcelable support that writes x, then y.
 */
package com.hubspot.bizcard.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.pow
import kotlin.math.sqrt

data class PointF(val x: Float, val y: Float) : Parcelable {
    fun dist(point: PointF): Float {
        return sqrt(((point.x - x).pow(2)) + ((point.y - y).pow(2)))
    }

    /**
     * Cross product of (this − u) and (v − this), whose sign gives the turn direction of the path
     * u → this → v. For example, this (0,0), u (−1,0) and v (0,1) give 1.
     */
    fun crossProduct(v: PointF, u: PointF): Float {
        return (x - u.x) * (v.y - y) - (y - u.y) * (v.x - x)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointF> {
        /**
         * Reads x before y, matching writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): PointF {
            return PointF(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PointF?> {
            return arrayOfNulls(size)
        }
    }
}
