/*
 * Supplies PropertiesScreenData by reading the params stored on the injected PropertiesFragment;
 * being unscoped, it reads them again on each request.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.core.properties.PropertiesScreenData
import com.hubspot.android.crm.properties.view.PropertiesFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class PropertiesViewModelModule {

    @Provides
    fun providePropertyEditData(fragment: PropertiesFragment): PropertiesScreenData {
        return fragment.getParams()
    }
}
