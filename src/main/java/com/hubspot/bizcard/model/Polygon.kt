/*
 * Polygon of float points offering a convexity test, clockwise corner ordering, axis-aligned
 * bounds, scaling and translation, and Parcelable support. The convexity test and the ordering
 * both rely on the sign of PointF.crossProduct. orderedVertices always returns four points, so it
 * assumes a quadrilateral. It and boundingBox throw on an empty vertex list through their !!
 * asserts. scaleBy and translateBy return new polygons and leave this one unchanged.
 */
package com.hubspot.bizcard.model

import android.os.Parcel
import android.os.Parcelable

data class Polygon(val vertices: List<PointF>) : Parcelable {
    /**
     * Check if polygon is convex
     */
    fun isConvex(): Boolean {
        // Records for each vertex whether its cross product with the next two vertices is
        // positive; modulo wraps the indices so the last vertices pair with the first.
        val crossProducts: MutableList<Boolean> = mutableListOf()
        vertices.forEachIndexed { index, point ->
            val a = point
            val b = vertices[(index + 1) % vertices.size]
            val c = vertices[(index + 2) % vertices.size]
            crossProducts.add(a.crossProduct(b, c) > 0)
        }

        // True only when every sign agrees; an empty vertex list yields no entries and therefore
        // returns false.
        return crossProducts.distinct().size == 1
    }

    /**
     * This function will return an ordered list (clockwise starting at the top left vertex)
     */
    val orderedVertices: List<PointF> get() {
        // Detect first corner (closest to origin diagonally (x + y))
        // Compare cross product of first corner to second and third corner to determine order
        val firstVertex = vertices.minByOrNull { it.x + it.y }!!
        // With duplicate points, indexOf resolves to the first occurrence.
        val firstVertexIndex = vertices.indexOf(firstVertex)
        val secondVertex = vertices[(firstVertexIndex + 1) % vertices.size]
        val thirdVertex = vertices[(firstVertexIndex + 2) % vertices.size]

        // This will be 1 if the ordering is counter-clockwise and -1 if the ordering is clockwise
        val multiplier = if (firstVertex.crossProduct(secondVertex, thirdVertex) > 0) {
            1
        } else {
            -1
        }

        return buildList {
            for (index in firstVertexIndex until firstVertexIndex + 4) {
                add(
                    run {
                        // With the first vertex at index 2 of 4 and a multiplier of −1, the
                        // offsets 0..3 give 2, 1, 0, −1. With a multiplier of 1 they give 2, 3, 0,
                        // 1.
                        val adjustedIndex = (firstVertexIndex + (index - firstVertexIndex) * multiplier) % vertices.size

                        // Kotlin's % keeps the dividend's sign, so −1 % 4 is −1 and must be
                        // shifted to 3.
                        if (adjustedIndex < 0) {
                            vertices[adjustedIndex + vertices.size]
                        } else {
                            vertices[adjustedIndex]
                        }
                    }
                )
            }
        }
    }

    /**
     * Spans the minimum and maximum x and y over all vertices.
     */
    val boundingBox: BoundingBox get() {
        val xPoints = vertices.map { it.x }
        val yPoints = vertices.map { it.y }
        val ymin = yPoints.minOrNull()!!
        val xmin = xPoints.minOrNull()!!
        val ymax = yPoints.maxOrNull()!!
        val xmax = xPoints.maxOrNull()!!

        return BoundingBox(
            topLeft = PointF(x = xmin, y = ymin),
            bottomRight = PointF(x = xmax, y = ymax)
        )
    }

    /**
     * Multiplies x by width and y by height, so (0.5, 0.25) with 200x100 becomes (100, 25).
     */
    fun scaleBy(width: Int, height: Int): Polygon {
        return Polygon(
            vertices = vertices.map { PointF(it.x * width, it.y * height) }
        )
    }

    fun translateBy(x: Float, y: Float): Polygon {
        return Polygon(
            vertices = vertices.map { PointF(it.x + x, it.y + y) }
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so createFromParcel knows how many points to read.
        parcel.writeInt(vertices.size)
        vertices.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Polygon> {
        override fun createFromParcel(parcel: Parcel): Polygon {
            // Must read the count before the points, mirroring writeToParcel.
            val size = parcel.readInt()
            val vertices = ArrayList<PointF>(size)
            for (i in 0 until size) {
                vertices.add(PointF.CREATOR.createFromParcel(parcel))
            }
            return Polygon(vertices)
        }

        override fun newArray(size: Int): Array<Polygon?> {
            return arrayOfNulls(size)
        }
    }
}
