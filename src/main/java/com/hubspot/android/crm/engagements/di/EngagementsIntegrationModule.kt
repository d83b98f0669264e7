/*
 * Binds EngagementsIntegration to EngagementsIntegrationImpl through a provider that returns the
 * injected implementation unchanged, so Dagger must be able to construct the implementation.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.crm.engagements.integration.EngagementsIntegration
import com.hubspot.android.crm.engagements.integration.EngagementsIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
internal class EngagementsIntegrationModule {

    @Provides
    fun bindIntegration(impl: EngagementsIntegrationImpl): EngagementsIntegration {
        return impl
    }
}
