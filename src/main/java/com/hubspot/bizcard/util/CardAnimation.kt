/*
 * Animates a view with a perspective matrix that maps the first four vertices of `to` onto points
 * moving from `from` toward `to`, so content drawn at `to` starts where `from` lies and settles in
 * place.
 */
package com.hubspot.bizcard.util

import android.graphics.Matrix
import android.view.animation.Animation
import android.view.animation.Transformation
import com.hubspot.bizcard.model.Polygon

class CardAnimation(private val from: Polygon, private val to: Polygon) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        applyToMatrix(interpolatedTime, t.matrix)
    }

    private fun applyToMatrix(interpolatedTime: Float, matrix: Matrix) {
        // Both polygons need at least four ordered vertices, and `to` at least as many as `from`.
        val toVertices = to.orderedVertices.flatMap { listOf(it.x, it.y) }.toFloatArray()
        val fromVertices = from.orderedVertices.flatMap { listOf(it.x, it.y) }.toFloatArray()

        // Time 0 gives `from` and time 1 gives `to`, so from x 10, to x 30 at time 0.5 yields 20.
        val interpolated = fromVertices.mapIndexed { index, from -> toVertices[index] + (from - toVertices[index]) * (1 - interpolatedTime)  }
        matrix.setPolyToPoly(
            toVertices,
            0,
            interpolated.toFloatArray(),
            0,
            4
        )
    }
}
