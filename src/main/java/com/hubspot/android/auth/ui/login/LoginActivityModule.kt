/*
 * Generates an activity-scoped injector for LoginActivity and installs the login flow's fragment
 * modules in it, so those fragments get dependencies from the activity's graph.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface LoginActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules =
            [
                LoginActivitySupplementaryModule::class,
                LoginFragmentModule::class,
                TwoFactorAuthFragmentModule::class,
                SSOStepOneModule::class,
                SSOStepTwoModule::class,
                LoginVerificationFragmentModule::class
            ]
    )
    fun contributeLoginActivity(): LoginActivity
}
