/*
 * Entry module that pulls in the activity injector and the integration bindings.
 */
package com.hubspot.android.common.ocr.di

import dagger.Module

@Module(
    includes = [
        OCRActivityModule::class,
        OCRIntegrationModule::class
    ]
)
class OCRModule
