/*
 * Supplies CrmObjectPickerParams for injection within the picker fragment's subcomponent, obtained
 * from the fragment instance through getParams.
 */
package com.hubspot.crm.picker.di

import com.hubspot.crm.picker.multi.CrmObjectPickerFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class CrmObjectPickerViewModelModule {
    @Provides
    fun provideParams(fragment: CrmObjectPickerFragment): CrmObjectPickerFragment.CrmObjectPickerParams {
        return getParams(fragment)
    }
}
