/*
 * Dagger module that binds the internal worker factory and the default session listener to the
 * abstract types other code injects.
 */
package com.hubspot.android.crm.repositories.workers.purge

import dagger.Binds
import dagger.Module

@Module
internal interface CrmCachePurgeModule {

    @Binds
    fun provideWorkerFactory(workerFactory: InternalCrmCachePurgeWorkerFactory): CrmCachePurgeWorkerFactory

    @Binds
    fun provideSessionListener(listener: DefaultCrmCachePurgeSessionListener): CrmCachePurgeSessionListener
}
