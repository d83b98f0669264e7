/*
 * Binds CrmSearchIntegration to CrmSearchIntegrationImpl through a provides method that returns
 * the injected implementation unchanged.
 */
package com.hubspot.crm.search.di

import com.hubspot.crm.search.integration.CrmSearchIntegration
import com.hubspot.crm.search.integration.CrmSearchIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
class CrmSearchIntegrationModule {

    @Provides
    fun bindIntegration(impl: CrmSearchIntegrationImpl): CrmSearchIntegration {
        return impl
    }

}
