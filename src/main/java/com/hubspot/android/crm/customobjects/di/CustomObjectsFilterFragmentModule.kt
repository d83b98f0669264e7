/*
 * Registers CustomObjectFilterFragment for dagger-android injection, installing
 * CustomObjectFilterViewModelModule so its filter params can be injected.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.customobjects.filter.CustomObjectFilterFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface CustomObjectsFilterFragmentModule {

    /**
     * Bindings marked FragmentScope are shared within a single filter fragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CustomObjectFilterViewModelModule::class])
    fun contributeFragment(): CustomObjectFilterFragment
}
