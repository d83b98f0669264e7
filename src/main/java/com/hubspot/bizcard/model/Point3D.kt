package com.hubspot.bizcard.model

import kotlin.math.sqrt

/**
 * A vector in three dimensions; the crop maths puts the card's edges in the z = 0 plane.
 */
data class Point3D(val x: Float, val y: Float, val z: Float) {

    fun length(): Float = sqrt(x * x + y * y + z * z)

    /**
     * The same direction with length 1. A zero vector has no direction and gives NaN components.
     */
    fun unit(): Point3D {
        val length = length()
        return Point3D(x / length, y / length, z / length)
    }

    companion object {
        fun cross(a: Point3D, b: Point3D): Point3D = Point3D(
            a.y * b.z - a.z * b.y,
            a.z * b.x - a.x * b.z,
            a.x * b.y - a.y * b.x
        )

        fun dot(a: Point3D, b: Point3D): Float = a.x * b.x + a.y * b.y + a.z * b.z
    }
}
