/*
 * Abstract WorkManager factory base that subclasses implement to build caller-id workers.
 */
package com.hubspot.android.sales.callerid.domain.sync

import androidx.work.WorkerFactory

abstract class CallerIdWorkerFactory : WorkerFactory()
