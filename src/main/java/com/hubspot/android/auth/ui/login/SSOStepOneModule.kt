/*
 * Contributes a fragment-scoped injector for SSOStepOneFragment and installs the module that binds
 * its view model.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.auth.ui.sso.SSOStepOneFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SSOStepOneModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SSOStepOneFragmentModule::class])
    abstract fun contributeSSOStepOneFragment(): SSOStepOneFragment
}
