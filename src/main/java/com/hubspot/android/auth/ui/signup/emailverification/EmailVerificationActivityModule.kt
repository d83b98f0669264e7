/*
 * Dagger module that makes Dagger generate an activity-scoped injector for
 * EmailVerificationActivity, using EmailVerificationViewModelModule's bindings.
 */
package com.hubspot.android.auth.ui.signup.emailverification

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface EmailVerificationActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [EmailVerificationViewModelModule::class])
    fun contributeSignUpStepTwoActivity(): EmailVerificationActivity
}
