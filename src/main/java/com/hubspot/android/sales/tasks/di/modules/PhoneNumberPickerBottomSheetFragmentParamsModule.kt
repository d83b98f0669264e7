/*
 * Supplies the phone number picker bottom sheet's params as an injectable
 * PhoneNumberPickerBottomSheetParams for its fragment-scoped subcomponent. The params are read
 * from the fragment without an explicit cast.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class PhoneNumberPickerBottomSheetFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: PhoneNumberPickerBottomSheetFragment
    ): PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams = fragment.params

}
