/*
 * Holds either the recognized text or the error that stopped recognition.
 */
package com.hubspot.android.common.ocr.analysis

sealed class TextAnalysisResult {
    data class Success(val text: String): TextAnalysisResult()
    data class Failure(val exception: Throwable): TextAnalysisResult()
}
