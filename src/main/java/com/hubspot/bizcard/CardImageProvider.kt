/*
 * Exposes one read-only bitmap of the original card image.
 */
package com.hubspot.bizcard

import android.graphics.Bitmap

interface CardImageProvider {
    val cardOriginalImage: Bitmap
}
