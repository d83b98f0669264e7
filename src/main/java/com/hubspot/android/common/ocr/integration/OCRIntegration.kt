package com.hubspot.android.common.ocr.integration

import android.content.Intent

/**
 * Intents that start the OCR flow. Started for a result, the flow returns an OCRInsertResult as
 * the result's params.
 */
interface OCRIntegration {
    /**
     * Takes a photo with the camera, then reads its text.
     */
    fun getCameraIntent(): Intent

    /**
     * Lets the user pick an image file, then reads its text.
     */
    fun getAttachmentIntent(): Intent
}
