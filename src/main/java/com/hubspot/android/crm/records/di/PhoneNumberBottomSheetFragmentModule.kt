/*
 * Generates a fragment-scoped injector for the phone number picker bottom sheet, whose
 * subcomponent installs ContactBottomSheetViewModelModule to provide the fragment's parameter
 * bundle.
 */
package com.hubspot.android.crm.records.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PhoneNumberBottomSheetFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactBottomSheetViewModelModule::class])
    fun contributePhoneNumberPickerBottomSheetFragment(): PhoneNumberPickerBottomSheetFragment

}
