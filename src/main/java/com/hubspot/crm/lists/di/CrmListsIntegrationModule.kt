/*
 * Binds the CrmListsIntegration interface to its injectable implementation, so callers depend only
 * on the interface.
 */
package com.hubspot.crm.lists.di

import com.hubspot.crm.lists.integration.CrmListsIntegration
import com.hubspot.crm.lists.integration.CrmListsIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
class CrmListsIntegrationModule {
    /**
     * Returns the argument unchanged.
     */
    @Provides
    fun bindIntegration(impl: CrmListsIntegrationImpl): CrmListsIntegration = impl
}
