/*
 * Registers a fragment-scoped Dagger Android injector for CrmObjectPickerListFragment, adding the
 * module that provides that fragment's list params to its subcomponent.
 */
package com.hubspot.crm.picker.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmObjectPickerListFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [CrmObjectPickerListViewModelModule::class])
    fun contributeFragment(): CrmObjectPickerListFragment
}
