/*
 * Binds CrmPropertiesLoader to CrmPropertiesLoaderImpl and returns the injected implementation
 * unchanged, so that class's own scoping decides whether an instance is shared.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.core.properties.CrmPropertiesLoaderImpl
import com.hubspot.android.crm.integration.CrmPropertiesLoader

import dagger.Module
import dagger.Provides

@Module
class CrmPropertiesLoaderModule {
    @Provides
    fun provideCrmPropertiesLoader(crmPropertiesLoaderImpl: CrmPropertiesLoaderImpl): CrmPropertiesLoader {
        return crmPropertiesLoaderImpl
    }
}
