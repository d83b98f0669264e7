/*
 * Binds the CustomObjectsIntegration interface to CustomObjectsIntegrationImpl, which Dagger must
 * be able to provide elsewhere in the graph.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.crm.customobjects.integration.CustomObjectsIntegration
import com.hubspot.android.crm.customobjects.integration.CustomObjectsIntegrationImpl

import dagger.Module
import dagger.Provides

@Module
class CustomObjectsIntegrationModule {
    /**
     * Unscoped: each consumer gets whatever instance Dagger supplies for the impl.
     */
    @Provides
    fun bindIntegration(impl: CustomObjectsIntegrationImpl): CustomObjectsIntegration {
        return impl
    }
}
