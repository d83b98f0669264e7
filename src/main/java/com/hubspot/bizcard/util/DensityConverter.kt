/*
 * Declares one operation converting a dp value to pixels.
 */
package com.hubspot.bizcard.util

interface DensityConverter {
    fun dpToPixel(dp: Float): Float
}
