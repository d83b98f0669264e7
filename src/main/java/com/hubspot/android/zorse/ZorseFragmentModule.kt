/*
 * Dagger module generating a fragment-scoped injector for ZorseFragment that also installs
 * ZorseViewModelModule.
 */
package com.hubspot.android.zorse

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ZorseFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [ZorseViewModelModule::class])
    fun contributeFragment(): ZorseFragment
}
