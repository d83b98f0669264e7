/*
 * Supplies PropertyOptionSearchScreenData by reading the params stored on the injected
 * PropertyOptionSelectionDialogFragment, the same data type the options-selection fragment
 * receives.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionDialogFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class PropertiesOptionsSelectionDialogFragmentViewModelModule {

    @Provides
    fun provideParams(fragment: PropertyOptionSelectionDialogFragment): PropertyOptionSearchScreenData {
        return fragment.getParams()
    }
}
