/*
 * Has Dagger generate a FragmentScope subcomponent that injects SSOStepTwoFragment, with
 * SSOStepTwoFragmentModule supplying its ViewModel binding.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.auth.ui.sso.SSOStepTwoFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SSOStepTwoModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SSOStepTwoFragmentModule::class])
    abstract fun contributeSSOStepTwoFragment(): SSOStepTwoFragment
}
