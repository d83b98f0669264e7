/*
 * Exposes PropertiesIntegrationImpl under the PropertiesIntegration interface, so consumers depend
 * only on the interface.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.properties.integration.PropertiesIntegration
import com.hubspot.android.crm.properties.integration.PropertiesIntegrationImpl

import dagger.Module
import dagger.Provides

@Module
class PropertiesIntegrationModule {

    @Provides
    fun bindIntegration(impl: PropertiesIntegrationImpl): PropertiesIntegration = impl
}
