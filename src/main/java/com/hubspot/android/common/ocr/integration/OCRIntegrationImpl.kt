/*
 * Builds the intents that open OCRActivity. Each intent carries an OCRParcel whose step picks the
 * first screen, while enableOCR keeps its default of true.
 */
package com.hubspot.android.common.ocr.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.common.ocr.ui.OCRActivity
import com.hubspot.android.common.ocr.ui.OCRParcel
import com.hubspot.android.common.ocr.ui.Step
import javax.inject.Inject

class OCRIntegrationImpl @Inject constructor(
    private val context: Context
) : OCRIntegration {

    /**
     * Camera step first, then confirm.
     */
    override fun getCameraIntent(): Intent = OCRActivity.getIntent(context, OCRParcel(Step.Camera))

    /**
     * Attachment picker first, then confirm.
     */
    override fun getAttachmentIntent(): Intent = OCRActivity.getIntent(context, OCRParcel(Step.Attachment))
}
