/*
 * Supplies PropertiesScreenData by reading the params stored on the injected
 * PropertiesEditFragment; being unscoped, it reads them again on each request.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.core.properties.PropertiesScreenData
import com.hubspot.android.crm.properties.edit.PropertiesEditFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class PropertiesEditViewModelModule {

    @Provides
    fun providePropertyEditData(fragment: PropertiesEditFragment): PropertiesScreenData {
        return fragment.getParams()
    }
}
