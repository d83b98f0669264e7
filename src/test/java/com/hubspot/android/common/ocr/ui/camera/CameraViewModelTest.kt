package com.hubspot.android.common.ocr.ui.camera

import android.graphics.Bitmap
import android.net.Uri
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult
import com.hubspot.android.common.ocr.ui.OCRNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The camera step of OCR: a captured frame moves on to the confirm step; a failed capture (no
 * frame) is reported to the screen once and the flow stays on the camera.
 */
@RunWith(RobolectricTestRunner::class)
class CameraViewModelTest {
    private val captured = mutableListOf<Bitmap>()
    private val navigator = object : OCRNavigator {
        override fun onImageCaptured(image: Bitmap) { captured += image }
        override fun onAttachmentCaptured(image: Bitmap?, source: Uri) = throw AssertionError("not an attachment")
        override fun onResult(result: OCRInsertResult) = throw AssertionError("no result from the camera step")
    }

    @Test
    fun captureMovesOnAndFailureIsReportedOnce() {
        val viewModel = CameraViewModel(OCRMonitor(), navigator)
        var failures = 0
        viewModel.captureFailure.observeForever { failures++ }

        viewModel.onImageCaptured(null)
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        viewModel.onImageCaptured(frame)

        assertEquals(1, failures)
        assertEquals(1, captured.size)
        assertSame(frame, captured.single())
        // A screen that starts observing later is not told about the old failure again.
        var lateFailures = 0
        viewModel.captureFailure.observeForever { lateFailures++ }
        assertEquals(0, lateFailures)
    }
}
