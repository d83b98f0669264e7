/*
 * Abstract WorkerFactory type that the module binds to InternalCrmCachePurgeWorkerFactory.
 */
package com.hubspot.android.crm.repositories.workers.purge

import androidx.work.WorkerFactory

abstract class CrmCachePurgeWorkerFactory: WorkerFactory()
