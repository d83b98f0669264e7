/*
 * Binds the CrmObjectLoader interface to CrmObjectsLoader in the Singleton graph, so anything that
 * asks for the interface receives the contacts-backed implementation.
 */
package com.hubspot.android.crm.contacts.external

import com.hubspot.android.crm.integration.CrmObjectLoader
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
class CrmObjectLoaderModule {
    @Provides
    fun provideCrmObjectLoader(crmObjectsLoader: CrmObjectsLoader): CrmObjectLoader = crmObjectsLoader
}
