/*
 * Binds the AssociationsIntegration interface to AssociationsIntegrationImpl in the Singleton
 * graph, so consumers depend only on the interface.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.crm.associations.integration.AssociationsIntegrationImpl
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class AssociationsIntegrationModule {
    /**
     * Carries no scope annotation, so each request gets whatever instance Dagger supplies for
     * AssociationsIntegrationImpl.
     */
    @Provides
    fun bindIntegration(impl: AssociationsIntegrationImpl): AssociationsIntegration = impl
}
