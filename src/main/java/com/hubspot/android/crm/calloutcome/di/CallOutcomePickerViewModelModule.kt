/*
 * Supplies the preselected call outcome to the picker's dependencies by reading it back from the
 * fragment's arguments.
 */
package com.hubspot.android.crm.calloutcome.di

import com.hubspot.android.crm.calloutcome.picker.CallOutcomePickerFragment
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class CallOutcomePickerViewModelModule {

    /**
     * Yields null when the picker was opened without a preselected outcome, which the picker view
     * model accepts as its nullable constructor argument.
     */
    @Provides
    fun provideSelectedType(
        fragment: CallOutcomePickerFragment
    ): Disposition? = getParams<CallOutcomePickerFragment.CallOutcomePickerBundle>(fragment).selectedOutcome
}
