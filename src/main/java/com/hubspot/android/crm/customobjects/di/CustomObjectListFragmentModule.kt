/*
 * Registers CustomObjectListFragment for dagger-android injection; its subcomponent installs
 * CustomObjectsViewModelModule, so the fragment's list params become injectable.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface CustomObjectListFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CustomObjectsViewModelModule::class])
    fun contributeFragment(): CustomObjectListFragment
}
