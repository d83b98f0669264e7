/*
 * Provides TicketsIntegration by returning the injected TicketsIntegrationImpl, so callers depend
 * on the interface while Dagger builds the implementation.
 */
package com.hubspot.android.crm.tickets.di

import com.hubspot.android.crm.tickets.integration.TicketsIntegration
import com.hubspot.android.crm.tickets.integration.TicketsIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
class TicketsIntegrationModule {

    @Provides
    fun bindIntegration(impl: TicketsIntegrationImpl): TicketsIntegration {
        return impl
    }
}
