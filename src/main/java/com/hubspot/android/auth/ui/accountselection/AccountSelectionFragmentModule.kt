/*
 * Dagger module generating an Android injector for AccountSelectionFragment in FragmentScope, so
 * its @Inject viewModelFactory gets filled.
 */
package com.hubspot.android.auth.ui.accountselection

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AccountSelectionFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAccountSelectionFragment(): AccountSelectionFragment
}
