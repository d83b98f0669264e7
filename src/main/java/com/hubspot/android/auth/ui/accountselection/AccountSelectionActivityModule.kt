/*
 * Registers AccountSelectionActivity with Dagger Android, which generates an activity-scoped
 * subcomponent that injects it using the listed fragment, view model and supplementary modules.
 */
package com.hubspot.android.auth.ui.accountselection

import com.hubspot.android.architecture.di.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountSelectionActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AccountSelectionFragmentModule::class,
            AccountSelectionViewModelModule::class,
            AccountSelectionActivitySupplementaryModule::class
        ]
    )
    abstract fun contributeAccountSelectionActivity(): AccountSelectionActivity
}
