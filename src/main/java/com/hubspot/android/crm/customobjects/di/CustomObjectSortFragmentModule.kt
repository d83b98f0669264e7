/*
 * Registers CustomObjectSortFragment for dagger-android injection; its subcomponent installs
 * CustomObjectSortViewModelModule, so the fragment's sort params become injectable.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.customobjects.sort.CustomObjectSortFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface CustomObjectSortFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CustomObjectSortViewModelModule::class])
    fun contributeFragment(): CustomObjectSortFragment
}
