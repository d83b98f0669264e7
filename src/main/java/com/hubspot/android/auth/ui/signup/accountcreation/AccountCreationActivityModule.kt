/*
 * Dagger module that generates an activity-scoped Android injector for AccountCreationActivity and
 * gives it the bindings from AccountCreationViewModelModule.
 */
package com.hubspot.android.auth.ui.signup.accountcreation

import com.hubspot.android.architecture.di.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AccountCreationActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AccountCreationViewModelModule::class
        ]
    )
    fun contributeAccountCreationActivity(): AccountCreationActivity
}
