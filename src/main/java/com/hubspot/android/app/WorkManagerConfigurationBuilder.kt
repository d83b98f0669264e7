/*
 * Builds the WorkManager configuration so that workers are created through the three injected
 * factories rather than only by WorkManager's defaults. The factories are chained in a
 * DelegatingWorkerFactory, which asks each added factory in turn and uses the first non-null
 * worker it gets.
 */
package com.hubspot.android.app

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.hubspot.android.crm.repositories.workers.purge.CrmCachePurgeWorkerFactory
import com.hubspot.android.crm.repositories.workers.sync.CrmCacheSyncWorkerFactory
import com.hubspot.android.sales.callerid.domain.sync.CallerIdWorkerFactory
import javax.inject.Inject

class WorkManagerConfigurationBuilder @Inject constructor(
    private val callerIdWorkerFactory: CallerIdWorkerFactory,
    private val crmCacheSyncWorkerFactory: CrmCacheSyncWorkerFactory,
    private val crmCachePurgeWorkerFactory: CrmCachePurgeWorkerFactory
) {
    /**
     * The getter builds a new factory chain and Configuration on every read, so callers should
     * read it once when initialising WorkManager.
     */
    val configuration: Configuration
        get() {
            // Order matters: when two factories could create the same worker class, the one added
            // earlier wins.
            val delegatingWorkerFactory = DelegatingWorkerFactory().apply {
                addFactory(callerIdWorkerFactory)
                addFactory(crmCacheSyncWorkerFactory)
                addFactory(crmCachePurgeWorkerFactory)
            }
            return Configuration.Builder()
                .setWorkerFactory(delegatingWorkerFactory)
                .build()
        }
}
