/*
 * Suspending contract that turns a camera frame with its rotation, or a bitmap, into recognized
 * text.
 */
package com.hubspot.android.common.ocr.analysis

import android.graphics.Bitmap
import android.media.Image

interface TextAnalysis {
    suspend fun processImage(image: Image, rotation: Int): TextAnalysisResult
    suspend fun processImage(image: Bitmap): TextAnalysisResult
}
