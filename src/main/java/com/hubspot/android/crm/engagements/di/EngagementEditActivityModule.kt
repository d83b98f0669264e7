/*
 * Registers an activity-scoped subcomponent for EngagementEditActivity that combines two modules:
 * one that binds the activity as a plain Activity, and one that supplies the engagement and
 * view-model class.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.crm.engagements.edit.EngagementEditActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface EngagementEditActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            EngagementEditActivitySupplementaryModule::class,
            EngagementEditViewModelModule::class
        ]
    )
    fun contributeActivity(): EngagementEditActivity
}
