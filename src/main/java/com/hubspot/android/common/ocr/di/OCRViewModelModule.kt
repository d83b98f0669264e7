/*
 * Supplies the OCRParcel passed in the activity's launch intent, or OCRParcel.default() when that
 * extra is absent.
 */
package com.hubspot.android.common.ocr.di

import com.hubspot.android.common.ocr.ui.OCRActivity
import com.hubspot.android.common.ocr.ui.OCRParcel
import dagger.Module
import dagger.Provides

@Module
object OCRViewModelModule {
    /**
     * Unscoped, so each injection reads the intent extra again.
     */
    @Provides
    fun providesOCRParcel(activity: OCRActivity) = activity.intent.getParcelableExtra<OCRParcel>("OCR_PARCEL_ITEM_EXTRA")
        ?: OCRParcel.default()
}
