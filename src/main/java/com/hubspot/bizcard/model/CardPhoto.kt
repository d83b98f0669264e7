/*
 * Pairs a photo bitmap with an optional card bounding box, which is null by default.
 */
package com.hubspot.bizcard.model

import android.graphics.Bitmap

data class CardPhoto(val photo: Bitmap, val cardBoundingBox: BoundingBox? = null)
