/*
 * Abstract WorkerFactory type that the sync module binds to the internal factory.
 */
package com.hubspot.android.crm.repositories.workers.sync

import androidx.work.WorkerFactory

abstract class CrmCacheSyncWorkerFactory : WorkerFactory()
