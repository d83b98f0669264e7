/*
 * Binds the DealsIntegration interface to DealsIntegrationImpl, so anything requesting the
 * interface receives the implementation Dagger builds.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.crm.deals.integration.DealsIntegration
import com.hubspot.android.crm.deals.integration.DealsIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
internal class DealsIntegrationModule {

    @Provides
    fun provideDealsIntegration(impl: DealsIntegrationImpl): DealsIntegration {
        return impl
    }
}
