package com.hubspot.bizcard.ui.crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.lifecycle.ViewModel
import com.hubspot.bizcard.model.Dimension
import com.hubspot.bizcard.model.Point3D
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.model.Polygon
import javax.inject.Inject

class PhotoCropViewModel @Inject constructor() : ViewModel() {

    /**
     * Calculate the dimension of the polygon when projected onto the correct plane.
     *
     * The longer of the two width edges and the shorter of the two height edges are used.
     *
     * @param orderedVertices the output of [Polygon.orderedVertices]
     */
    private fun calculateProjectedDimension(orderedVertices: List<PointF>): Dimension {
        // Needs at least four vertices, or the destructuring throws. Only the first four are read.
        val (a, b, c, d) = orderedVertices
        val ad = a.dist(d)
        val bc = b.dist(c)
        val ab = a.dist(b)
        val dc = d.dist(c)

        val cardWidthVector = if (ad > bc) {
            Point3D(d.x - a.x, d.y - a.y, 0f)
        } else {
            Point3D(c.x - b.x, c.y - b.y, 0f)
        }
        val cardHeightVector = if (ab < dc) {
            Point3D(b.x - a.x, b.y - a.y, 0f)
        } else {
            Point3D(c.x - d.x, c.y - d.y, 0f)
        }

        // Swapping the operands flips the normal and with it the sign of the result. Example:
        // height (0,10), width (20,0) give 20 here.
        val cardPlaneNormal = Point3D.cross(cardHeightVector, cardWidthVector) // todo find out why I need to use this argument order?

        val mappingVector = Point3D.cross(cardPlaneNormal, cardHeightVector.unit()).unit()
        // Keeps only the part of the width edge perpendicular to the height edge, so a skewed
        // quadrilateral is not measured as wider than it is.
        val dimension = Point3D.dot(cardWidthVector, mappingVector)

        return Dimension(dimension, minOf(ab, dc))
    }

    fun cropBitmap(bitmap: Bitmap, polygon: Polygon, targetSize: Dimension): Bitmap {
        // Crop
        val cropRegionBoundingBox = polygon.boundingBox
        // Throws if the bounding box reaches outside the bitmap. Coordinates and sizes are
        // truncated toward zero.
        val cropped = Bitmap.createBitmap(
            bitmap,
            cropRegionBoundingBox.topLeft.x.toInt(),
            cropRegionBoundingBox.topLeft.y.toInt(),
            cropRegionBoundingBox.width.toInt(),
            cropRegionBoundingBox.height.toInt()
        )

        // Calculate new polygon
        val croppedCardPolygon = polygon.translateBy(-cropRegionBoundingBox.topLeft.x, -cropRegionBoundingBox.topLeft.y)

        // Scale dimension to the target size
        val projectedDimension = calculateProjectedDimension(croppedCardPolygon.orderedVertices)
        val (finalHeight, finalWidth) = projectedDimension.scaleTo(targetSize)

        // Map the corners of the polygon onto an upright rectangle
        val matrix = Matrix().apply {
            // Source vertices must be in the same A, B, C, D order as the destination corners, or
            // the output comes out mirrored or rotated.
            setPolyToPoly(
                croppedCardPolygon.orderedVertices.flatMap { listOf(it.x, it.y) }.toFloatArray(),
                0,
                floatArrayOf(
                    0f, 0f, // A at origin
                    finalWidth, 0f, // B top right
                    finalWidth, finalHeight, // C bottom right
                    0f, finalHeight // D bottom left
                ),
                0,
                4
            )
        }

        // Truncated sizes below 1 make this throw. RGB_565 has no alpha, so pixels the mapped
        // quadrilateral doesn't cover stay black.
        val output = Bitmap.createBitmap(finalWidth.toInt(), finalHeight.toInt(), Bitmap.Config.RGB_565)
        val canvas = Canvas(output)
        canvas.drawBitmap(cropped, matrix, Paint(Paint.ANTI_ALIAS_FLAG))

        return output
    }

}
