/*
 * Binds the CrmPickerIntegration interface to CrmPickerIntegrationImpl, so injecting the interface
 * yields Dagger's instance of the implementation.
 */
package com.hubspot.crm.picker.di

import com.hubspot.crm.picker.integration.CrmPickerIntegration
import com.hubspot.crm.picker.integration.CrmPickerIntegrationImpl

import dagger.Module
import dagger.Provides

@Module
class CrmPickerIntegrationModule {
    @Provides
    fun bindIntegration(impl: CrmPickerIntegrationImpl): CrmPickerIntegration = impl
}
