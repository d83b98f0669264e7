package com.hubspot.android.common.ocr.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the OCR activity was asked to start: with the camera or with an attachment picker, and
 * whether the captured image goes through text recognition.
 */
@Parcelize
data class OCRParcel(
    val step: Step,
    val enableOCR: Boolean = true
) : Parcelable {

    companion object {
        fun default() = OCRParcel(Step.Camera)
    }
}
