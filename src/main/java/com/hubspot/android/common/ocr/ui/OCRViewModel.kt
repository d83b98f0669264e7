/*
 * Exposes the flow's starting step and its OCR switch, both read from the injected parcel on every
 * access.
 */
package com.hubspot.android.common.ocr.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds how the flow was started.
 */
class OCRViewModel @Inject constructor(
    private val parcel: OCRParcel
) : ViewModel() {

    val initialStep: Step
        get() = parcel.step

    val enableOCR: Boolean
        get() = parcel.enableOCR
}
