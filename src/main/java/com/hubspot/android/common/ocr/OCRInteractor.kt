/*
 * Extracts text from a bitmap by handing it to TextAnalysis on the IO dispatcher and turning every
 * outcome into either non-empty text or null. A thrown exception and a returned Failure are both
 * logged through OCRMonitor before yielding null, so callers cannot tell an error apart from an
 * image with no text.
 */
package com.hubspot.android.common.ocr

import android.graphics.Bitmap
import com.hubspot.android.common.ocr.analysis.TextAnalysis
import com.hubspot.android.common.ocr.analysis.TextAnalysisResult
import com.hubspot.android.logger.From
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class OCRInteractor @Inject constructor(
    private val coroutineSchedulers: CoroutineSchedulers,
    private val monitor: OCRMonitor,
    private val textAnalysis: TextAnalysis
) {

    /**
     * Suspends the caller while processImage runs on coroutineSchedulers.io; an empty recognized
     * string maps to null, so a non-null result always holds at least one character.
     */
    suspend fun analyzeText(image: Bitmap): String? = withContext(coroutineSchedulers.io) {
        runCatching {
            textAnalysis.processImage(image)
        }.fold(
            onSuccess = {
                when (it) {
                    is TextAnalysisResult.Success -> it.text.ifEmpty { null }
                    is TextAnalysisResult.Failure -> {
                        monitor.logException(it.exception, From.CRM, "Error encountered while analyzing image")
                        null
                    }
                }
            },
            onFailure = {
                monitor.logException(it, From.CRM, "Unable to run text analysis on image")
                null
            }
        )
    }

}
