/*
 * Lets Dagger create a fragment-scoped injector for ImpersonationFragment, which fills its
 * injected authNavigation field.
 */
package com.hubspot.android.app.settings.development.impersonation

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ImpersonationFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeFragment(): ImpersonationFragment
}
