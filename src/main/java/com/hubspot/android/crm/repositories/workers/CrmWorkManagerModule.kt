package com.hubspot.android.crm.repositories.workers

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides

/**
 * The WorkManager that the cache sync and purge schedulers enqueue their periodic work on. It is
 * the process-wide instance, configured by the application's WorkManager configuration.
 */
@Module
class CrmWorkManagerModule {

    @Provides
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
