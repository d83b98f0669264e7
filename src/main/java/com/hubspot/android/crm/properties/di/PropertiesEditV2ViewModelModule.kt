/*
 * Supplies PropertiesEditV2Params by reading the params stored on the injected
 * PropertiesEditV2Fragment; being unscoped, it reads them again on each request.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.properties.edit.PropertiesEditV2Fragment
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Params
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class PropertiesEditV2ViewModelModule {

    @Provides
    fun providePropertyEditData(fragment: PropertiesEditV2Fragment): PropertiesEditV2Params {
        return fragment.getParams()
    }
}
