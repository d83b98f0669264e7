/*
 * Provides CrmObjectPickerListParams inside the list fragment's subcomponent, obtaining them from
 * the injected fragment instance through getParams.
 */
package com.hubspot.crm.picker.di

import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class CrmObjectPickerListViewModelModule {
    @Provides
    fun provideParams(fragment: CrmObjectPickerListFragment): CrmObjectPickerListFragment.CrmObjectPickerListParams {
        return getParams(fragment)
    }
}
