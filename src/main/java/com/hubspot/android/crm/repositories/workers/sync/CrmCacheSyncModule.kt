/*
 * Dagger bindings that let callers depend on the sync session listener and worker factory
 * abstractions while Dagger supplies the internal implementations.
 */
package com.hubspot.android.crm.repositories.workers.sync

import dagger.Binds
import dagger.Module

@Module
internal interface CrmCacheSyncModule {

    @Binds
    fun provideCrmCacheSessionListener(defaultCrmCacheSyncSessionListener: DefaultCrmCacheSyncSessionListener): CrmCacheSyncSessionListener

    @Binds
    fun provideCrmCacheWorkerFactory(internalCrmCacheWorkerFactory: InternalCrmCacheSyncWorkerFactory): CrmCacheSyncWorkerFactory
}
