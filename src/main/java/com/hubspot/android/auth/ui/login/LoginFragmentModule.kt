/*
 * Exposes the login activity as a plain Activity and contributes a fragment-scoped injector for
 * LoginFragment.
 */
package com.hubspot.android.auth.ui.login

import android.app.Activity
import com.hubspot.android.architecture.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginFragmentModule {
    @Binds abstract fun bindsActivity(activity: LoginActivity): Activity

    @FragmentScope @ContributesAndroidInjector abstract fun contributeLoginFragment(): LoginFragment
}
