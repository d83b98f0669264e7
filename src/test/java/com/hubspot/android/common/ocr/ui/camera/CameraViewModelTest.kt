package com.hubspot.android.common.ocr.ui.camera

import android.view.View
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.common.ocr.ui.OCRActivityTest.Companion.scanFromANote
import com.hubspot.android.common.ocr.ui.OCRActivityTest.Companion.shown
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The camera step of OCR: a shutter press that gets no frame from the preview says so and stays on the camera. */
@RunWith(RobolectricTestRunner::class)
class CameraViewModelTest {

    @Test
    fun aShutterPressWithoutAFrameIsReportedAndTheCameraStays() {
        val ocr = scanFromANote(R.string.crm_engagements_actions_ocrBottomSheet_camera)
        val camera = ocr.shown<CameraFragment>()

        // Robolectric's preview shows no frame: the shutter gets none.
        camera.requireView().findViewById<View>(R.id.shutter).performClick()
        AppStart.idle()

        assertEquals(ocr.getString(R.string.common_ocr_camera_captureError), ShadowToast.getTextOfLatestToast())
        assertFalse(ocr.isFinishing)
        assertEquals(camera, ocr.shown<CameraFragment>())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
