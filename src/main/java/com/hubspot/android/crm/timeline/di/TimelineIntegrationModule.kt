/*
 * Binds the TimelineIntegration interface to TimelineIntegrationImpl, so consumers depend on the
 * interface while the implementation comes from the graph.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.crm.timeline.integration.TimelineIntegration
import com.hubspot.android.crm.timeline.integration.TimelineIntegrationImpl

import dagger.Module
import dagger.Provides

@Module
class TimelineIntegrationModule {

    @Provides
    fun bindTimelineIntegration(impl: TimelineIntegrationImpl): TimelineIntegration = impl

}
