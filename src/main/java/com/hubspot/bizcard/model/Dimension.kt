/*
 * Finds the largest size with this aspect ratio that fits inside a target, filling the target on
 * its limiting side. For example, height 3 and width 4 into 10x10 gives width 10 and height 7.5.
 */
package com.hubspot.bizcard.model

data class Dimension(val height: Float, val width: Float) {
    fun scaleTo(target: Dimension): Dimension {
        val sourceRatio = width / height
        val targetRatio = target.width / target.height

        return if (targetRatio > sourceRatio) {
            Dimension(
                height = target.height,
                width = target.height * sourceRatio
            )
        } else {
            Dimension(
                height = target.width / sourceRatio,
                width = target.width
            )
        }
    }
}
