/*
 * Axis-aligned rectangle held as top-left and bottom-right corners, with width, height and center
 * derived from them on each read. It can be grown around its center within clamped limits, and it
 * is parceled as its two corners, top-left first, read back in the same order.
 */
package com.hubspot.bizcard.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max
import kotlin.math.min

data class BoundingBox(val topLeft: PointF, val bottomRight: PointF) : Parcelable {
    val height: Float get() = bottomRight.y - topLeft.y
    val width: Float get() = bottomRight.x - topLeft.x
    val center: PointF
        get() = PointF((bottomRight.x + topLeft.x) / 2f, (bottomRight.y + topLeft.y) / 2f)

    /**
     * Moves each edge outward by half the size change, so the center holds unless an edge is
     * clamped. For example, width 0.4 at scale 1.5 gives xOffset 0.1. A scale below 1 shrinks the
     * box instead. The top-left is clamped at 0, and the bottom-right at maxBottomRight, which
     * defaults to (1, 1).
     */
    fun scale(scale: Float, maxBottomRight: PointF = PointF(1f, 1f)): BoundingBox {
        val xOffset = ((width * scale) - width) / 2
        val yOffset = ((height * scale) - height) / 2
        return BoundingBox(
            topLeft = PointF(
                x = max(topLeft.x - xOffset, 0f),
                y = max(topLeft.y - yOffset, 0f)
            ),
            bottomRight = PointF(
                x = min(bottomRight.x + xOffset, maxBottomRight.x),
                y = min(bottomRight.y + yOffset, maxBottomRight.y)
            )
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        topLeft.writeToParcel(parcel, flags)
        bottomRight.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoundingBox> {
        /**
         * Reads the corners in the order writeToParcel wrote them; swapping the two calls would
         * invert the box.
         */
        override fun createFromParcel(parcel: Parcel): BoundingBox {
            return BoundingBox(
                PointF.CREATOR.createFromParcel(parcel),
                PointF.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BoundingBox?> {
            return arrayOfNulls(size)
        }
    }
}
