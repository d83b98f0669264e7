/*
 * Gathers the lists feature's fragment injectors, integration binding and network client into one
 * installable module.
 */
package com.hubspot.crm.lists.di

import dagger.Module

@Module(
    includes = [
        CrmListFragmentModule::class,
        CrmListsIntegrationModule::class,
        CrmBoardPageFragmentModule::class,
        CrmListNetworkModule::class
    ]
)
class CrmListsModule
