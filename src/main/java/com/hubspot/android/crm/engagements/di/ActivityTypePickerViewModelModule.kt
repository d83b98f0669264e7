/*
 * Supplies the picker's preselected activity type by reading the fragment's typed argument bundle;
 * selectedType is nullable, so a missing selection reaches dependents as null.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.crm.engagements.create.type.ActivityTypePickerFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
internal class ActivityTypePickerViewModelModule {

    @Provides
    fun provideSelectedType(fragment: ActivityTypePickerFragment): String? {
        val bundle = fragment.getParams<ActivityTypePickerFragment.ActivityTypeBundle>()
        return bundle.selectedType
    }
}
