/*
 * Generates a fragment-scoped Dagger Android subcomponent for the phone number picker bottom
 * sheet. Its graph includes the params module, so the sheet's own params can be injected there.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PhoneNumberPickerBottomSheetFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [PhoneNumberPickerBottomSheetFragmentParamsModule::class])
    fun contributePhoneNumberPickerBottomSheetFragment(): PhoneNumberPickerBottomSheetFragment
}
