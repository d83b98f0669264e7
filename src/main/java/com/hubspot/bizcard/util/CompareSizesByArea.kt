package com.hubspot.bizcard.util

import android.util.Size

/**
 * Orders sizes by their area. The product is taken as a Long, so large sizes cannot overflow.
 */
class CompareSizesByArea : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size): Int =
        java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
}
