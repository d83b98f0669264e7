/*
 * Registers a fragment-scoped dagger-android injector for StagePropertiesFragment, installing
 * StagePropertiesViewModelModule to supply its stage params.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.stagechange.StagePropertiesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface StagePropertiesFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [StagePropertiesViewModelModule::class])
    fun contributeFragment(): StagePropertiesFragment
}
