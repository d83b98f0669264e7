/*
 * Contributes a fragment-scoped injector for LoginVerificationFragment whose graph also installs
 * the module providing its params.
 */
package com.hubspot.android.auth.ui.login

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.auth.ui.verification.LoginVerificationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface LoginVerificationFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginVerificationViewModelModule::class])
    fun contributeLoginVerificationFragment(): LoginVerificationFragment
}
