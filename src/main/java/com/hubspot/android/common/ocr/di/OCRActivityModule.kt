/*
 * Generates an activity-scoped injector for OCRActivity. Its subcomponent installs the parcel,
 * navigator and three fragment modules, so fragment injectors and ViewModel map entries resolve
 * inside the activity's graph.
 */
package com.hubspot.android.common.ocr.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.common.ocr.ui.OCRActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OCRActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            OCRViewModelModule::class,
            AttachmentFragmentModule::class,
            CameraFragmentModule::class,
            ConfirmFragmentModule::class,
            OCRNavigatorModule::class
        ]
    )
    abstract fun contributesCameraActivityInjector(): OCRActivity
}
