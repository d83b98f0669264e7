/*
 * Dagger module that generates an activity-scoped injector for CompanySetupActivity, including the
 * bindings from CompanySetupViewModelModule.
 */
package com.hubspot.android.auth.ui.signup.companysetup

import com.hubspot.android.architecture.di.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CompanySetupActivityModule {

    @ContributesAndroidInjector(modules = [(CompanySetupViewModelModule::class)])
    @ActivityScope
    fun contributeCompanySetupActivity(): CompanySetupActivity
}
