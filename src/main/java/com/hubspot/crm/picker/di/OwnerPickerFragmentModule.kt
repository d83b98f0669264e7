/*
 * Registers a fragment-scoped Dagger Android injector for OwnerPickerFragment; unlike the other
 * pickers, its subcomponent adds no extra modules.
 */
package com.hubspot.crm.picker.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.picker.owner.OwnerPickerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface OwnerPickerFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributesFragment(): OwnerPickerFragment
}
