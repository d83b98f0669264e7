/*
 * Binds the CallingIntegration interface to CallingIntegrationImpl, which Dagger constructs, so
 * anything injecting the interface receives that implementation.
 */
package com.hubspot.android.crm.calling.di

import com.hubspot.android.crm.calling.integration.CallingIntegration
import com.hubspot.android.crm.calling.integration.CallingIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
class CallingIntegrationModule {

    @Provides
    fun bindIntegration(
        callingIntegrationImpl: CallingIntegrationImpl
    ): CallingIntegration {
        return callingIntegrationImpl
    }

}
