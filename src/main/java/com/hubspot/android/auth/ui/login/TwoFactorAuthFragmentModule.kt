/*
 * Has Dagger generate a FragmentScope subcomponent that injects TwoFactorAuthFragment, using
 * TwoFactorAuthFragmentSuppplementaryModule for its extra bindings.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TwoFactorAuthFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [TwoFactorAuthFragmentSuppplementaryModule::class])
    abstract fun contributeTwoFactorAuthFragment(): TwoFactorAuthFragment
}
