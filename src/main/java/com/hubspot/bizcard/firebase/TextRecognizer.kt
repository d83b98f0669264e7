/*
 * Abstracts locating text in a photo behind a Single of a sealed result, so callers handle one
 * bounding box, no text, or a carried error as values.
 */
package com.hubspot.bizcard.firebase

import android.graphics.Bitmap
import com.hubspot.bizcard.model.BoundingBox
import io.reactivex.Single

interface TextRecognizer {

    sealed class TextRecognitionResult {
        data class Success(val textBoundingBox: BoundingBox) : TextRecognitionResult()
        object TextNotFound : TextRecognitionResult()
        data class Failure(val exception: Throwable) : TextRecognitionResult()
    }

    fun getTextBounds(photo: Bitmap): Single<TextRecognitionResult>

}
