/*
 * Provides the phone number picker fragment's params, cast to its bundle type, to the objects
 * injected into that fragment.
 */
package com.hubspot.android.crm.records.di

import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class ContactBottomSheetViewModelModule {

    @Provides
    fun providerParams(
        fragment: PhoneNumberPickerBottomSheetFragment
    ): PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle {
        // The cast throws if the params are null or of another type.
        return fragment.getParams() as PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle
    }
}
