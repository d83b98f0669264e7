/*
 * Registers BizCardActivity with dagger-android so it is injected through a generated subcomponent
 * whose bindings come from the listed modules.
 */
package com.hubspot.bizcard.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.bizcard.BizCardActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BizCardActivityModule {

    /**
     * Every fragment injector and binding listed here shares this activity-scoped subcomponent, so
     * the fragments can reach the activity's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            BizCardActivitySupplementaryModule::class,
            CameraFragmentModule::class,
            BizCardNavigatorModule::class,
            PhotoCropFragmentModule::class,
            CardUploadFragmentModule::class,
            ReviewStepOneFragmentModule::class,
            ReviewStepTwoFragmentModule::class,
            FinalReviewFragmentModule::class
        ]
    )
    abstract fun contributesScanActivityInjector(): BizCardActivity

}
