/*
 * Bundles the fragment injector module and the integration binding module, so one include brings
 * in both.
 */
package com.hubspot.android.crm.tickets.di

import dagger.Module

@Module(
    includes = [
        TicketListWrapperFragmentModule::class,
        TicketsIntegrationModule::class
    ]
)
class TicketsModule
