package com.hubspot.android.crm.repositories

import android.database.sqlite.SQLiteDatabase
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.HubspotOneApp
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start: signing in schedules the daily CRM cache work; the test plays
 * WorkManager running it (its scheduler waits a day, which the JVM does not), with the worker
 * factory the app gives WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class CrmCacheWorkersTest {
    private val executor = Executors.newSingleThreadExecutor()
    private val store get() = AppStart.server!!.store

    @After
    fun tearDown() = executor.shutdown()

    /** Runs the work the app scheduled under the tag, as WorkManager does when its time comes. */
    private fun runScheduled(tag: String): ListenableWorker.Result {
        val app = AppStart.app as HubspotOneApp
        val work = AppStart.await {
            WorkManager.getInstance(app).getWorkInfosByTag(tag).get().singleOrNull { it.state == WorkInfo.State.ENQUEUED }
        }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 1,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }
        )
        val worker = factory.createWorker(app, work.tags.first { it.contains('.') }, params)!!
        val result = worker.startWork()
        return AppStart.await { result.takeIf { it.isDone } }.get(1, TimeUnit.SECONDS)
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    /** The device's copy of the CRM cache (the app's database file). */
    private fun <T> cache(block: (SQLiteDatabase) -> T): T =
        SQLiteDatabase.openDatabase(AppStart.app.getDatabasePath("contact_cache").path, null, SQLiteDatabase.OPEN_READWRITE).use(block)

    private fun cachedContactNames(): List<String> = cache { db ->
        db.rawQuery("SELECT firstName FROM CachedContact ORDER BY firstName", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    /** The daily sync builds the contact cache from the backend, then brings its changes in. */
    @Test
    fun syncWorkerBuildsThenRefreshesTheCacheFromTheBackend() {
        val ada = store.create("0-1", mapOf("firstname" to "Ada", "email" to "ada@example.com"))
        store.create("0-1", mapOf("firstname" to "Bob"))
        AppStart.installProviders()
        AppStart.signIn(USER)

        assertEquals(ListenableWorker.Result.success(), runScheduled(SYNC))
        assertEquals(listOf("Ada", "Bob"), cachedContactNames().filter { it in MINE })

        store.update("0-1", ada.id, mapOf("firstname" to "Ada L."))
        store.create("0-1", mapOf("firstname" to "Cy"))
        assertEquals(ListenableWorker.Result.success(), runScheduled(SYNC))
        assertEquals(listOf("Ada L.", "Bob", "Cy"), cachedContactNames().filter { it in MINE })
    }

    /** The daily purge deletes the caches left unchanged for thirty days, and only those. */
    @Test
    fun purgeWorkerDeletesOnlyCachesUnchangedForThirtyDays() {
        store.create("0-1", mapOf("firstname" to "Dee"))
        store.create("0-3", mapOf("dealname" to "Renewal", "pipeline" to "default"))
        AppStart.installProviders()
        AppStart.signIn(USER)
        runScheduled(SYNC)
        val portalId = cache { db -> db.rawQuery("SELECT portalId FROM CachedContact LIMIT 1", null).use { it.moveToFirst(); it.getInt(0) } }
        cache { db ->
            db.execSQL(
                "INSERT OR REPLACE INTO UpdateHistory (portalId, objectTypeId, updateType, mostRecentUpdate) VALUES (?, ?, ?, ?)",
                arrayOf<Any>(portalId, "0-1", "OBJECT_CHANGES", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31))
            )
        }

        assertEquals(ListenableWorker.Result.success(), runScheduled(PURGE))
        assertEquals(emptyList<String>(), cachedContactNames())
        assertEquals(1, cache { db -> db.rawQuery("SELECT COUNT(*) FROM CachedDeal", null).use { it.moveToFirst(); it.getInt(0) } })
    }

    companion object {
        const val USER = "ana@example.com:s3cret-pass"
        const val SYNC = "PeriodicCrmCacheSyncV2"
        const val PURGE = "PeriodicCrmCachePurge"
        /** The sync test's contacts (the stand-in's store is shared by the class's tests). */
        val MINE = setOf("Ada", "Ada L.", "Bob", "Cy")

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
