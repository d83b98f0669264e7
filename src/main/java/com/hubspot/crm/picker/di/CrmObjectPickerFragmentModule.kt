/*
 * Registers a fragment-scoped Dagger Android injector for CrmObjectPickerFragment, whose
 * subcomponent also includes the module supplying its params.
 */
package com.hubspot.crm.picker.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.picker.multi.CrmObjectPickerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmObjectPickerFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [CrmObjectPickerViewModelModule::class])
    fun contributeFragment(): CrmObjectPickerFragment
}
