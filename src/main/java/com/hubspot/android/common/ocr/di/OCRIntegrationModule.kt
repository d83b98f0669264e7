/*
 * Binds the OCRIntegration and TextAnalysis interfaces to their implementations. Anything that
 * injects TextAnalysis therefore gets the on-device Firebase recognizer.
 */
package com.hubspot.android.common.ocr.di

import com.hubspot.android.common.ocr.analysis.FirebaseTextAnalysis
import com.hubspot.android.common.ocr.analysis.TextAnalysis
import com.hubspot.android.common.ocr.integration.OCRIntegration
import com.hubspot.android.common.ocr.integration.OCRIntegrationImpl
import dagger.Binds
import dagger.Module

@Module
interface OCRIntegrationModule {

    @Binds
    fun bindIntegration(impl: OCRIntegrationImpl): OCRIntegration

    @Binds
    fun bindAnalysis(impl: FirebaseTextAnalysis): TextAnalysis
}
