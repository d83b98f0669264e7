package com.hubspot.android.common.ocr.ui

import android.graphics.Bitmap
import android.net.Uri
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult

/**
 * Moves the OCR flow on from one step to the next; implemented by OCRActivity.
 */
interface OCRNavigator {
    fun onImageCaptured(image: Bitmap)

    /**
     * image is null when the picked file could not be read as an image.
     */
    fun onAttachmentCaptured(image: Bitmap?, source: Uri)

    fun onResult(result: OCRInsertResult)
}
