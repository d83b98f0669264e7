/*
 * Exposes one read-only bitmap of the cropped card image.
 */
package com.hubspot.bizcard

import android.graphics.Bitmap

interface CroppedCardImageProvider {
    val cardCroppedImage: Bitmap
}
