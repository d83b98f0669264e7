/*
 * Registers CreatePasswordActivity for Dagger Android injection, giving each instance an
 * ActivityScope subcomponent that includes CreatePasswordViewModelModule.
 */
package com.hubspot.android.auth.ui.signup.createpassword

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CreatePasswordActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            CreatePasswordViewModelModule::class
        ]
    )
    fun contributeCreatePasswordActivity(): CreatePasswordActivity
}
