/*
 * Routes the result of a camera capture. A present bitmap goes straight to the navigator. A null
 * one fires a one-shot failure event for the UI and is reported to the monitor. The view model
 * keeps no state besides that event.
 */
package com.hubspot.android.common.ocr.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.ui.OCRNavigator
import com.hubspot.android.logger.From
import javax.inject.Inject

class CameraViewModel @Inject constructor(
    private val monitor: OCRMonitor,
    private val navigator: OCRNavigator
) : ViewModel() {
    val captureFailure = LiveEvent<Unit>()

    fun onImageCaptured(image: Bitmap?) {
        when (image) {
            null -> {
                // Observers are signalled first. The exception below is built only so it can be
                // reported, and it is never thrown.
                captureFailure.value = Unit
                monitor.logException(
                    IllegalArgumentException(),
                    From.OCR,
                    "Unable to process captured bitmap in $LOG_TAG"
                )
            }
            else -> navigator.onImageCaptured(image)
        }
    }

    private companion object {
        private const val LOG_TAG = "CameraViewModel"
    }
}
