package com.hubspot.android.crm.repositories

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager.Credential
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.UpdateHistory
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.repositories.workers.purge.CrmCachePurgeWorker
import com.hubspot.android.crm.repositories.workers.sync.CrmCacheSyncWorker
import java.util.UUID
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 43 and 44: the daily CRM cache workers, made by the factories WorkManager is given. */
@RunWith(RobolectricTestRunner::class)
class CrmCacheWorkersTest {
    private lateinit var auth: AuthTestGraph
    private lateinit var crm: CrmTestGraph
    private val executor = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        auth = AuthTestGraph()
        auth.server.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        auth.sessionManager.login(Credential.EmailPassword("ana@example.com", "s3cret-pass")).blockingLast()
        crm = DaggerCrmTestGraph.factory().create(auth)
    }

    @After
    fun tearDown() {
        executor.shutdown()
        auth.shutdown()
    }

    private fun run(factory: WorkerFactory, workerClass: Class<*>): ListenableWorker.Result {
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }
        )
        val worker = factory.createWorker(auth.context, workerClass.name, params)!!
        return worker.startWork().get(30, TimeUnit.SECONDS)
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun cachedContactNames(): List<String?> = runBlocking {
        val contacts = crm.crmDatabase.cachedContactDao()
        contacts.get(53, contacts.getIds(53)).map { it.firstName }.sortedBy { it }
    }

    @Test
    fun syncWorkerBuildsThenRefreshesTheCacheFromTheBackend() {
        val ada = auth.server.store.create("0-1", mapOf("firstname" to "Ada", "email" to "ada@example.com"))
        auth.server.store.create("0-1", mapOf("firstname" to "Bob"))

        assertEquals(ListenableWorker.Result.success(), run(crm.crmCacheSyncWorkerFactory, CrmCacheSyncWorker::class.java))
        assertEquals(listOf("Ada", "Bob"), cachedContactNames())

        auth.server.store.update("0-1", ada.id, mapOf("firstname" to "Ada L."))
        auth.server.store.create("0-1", mapOf("firstname" to "Cy"))

        assertEquals(ListenableWorker.Result.success(), run(crm.crmCacheSyncWorkerFactory, CrmCacheSyncWorker::class.java))
        assertEquals(listOf("Ada L.", "Bob", "Cy"), cachedContactNames())
    }

    @Test
    fun purgeWorkerDeletesOnlyCachesUnchangedForThirtyDays() {
        auth.server.store.create("0-1", mapOf("firstname" to "Ada"))
        auth.server.store.create("0-3", mapOf("dealname" to "Renewal", "pipeline" to "default"))
        run(crm.crmCacheSyncWorkerFactory, CrmCacheSyncWorker::class.java)
        executor.submit {
            crm.crmDatabase.cacheInfoDao().insertUpdateHistory(
                UpdateHistory(53, CrmItemType.CONTACT.crmObjectTypeId, UpdateType.OBJECT_CHANGES, DateTime.now().minusDays(31).millis)
            )
        }.get()

        assertEquals(ListenableWorker.Result.success(), run(crm.crmCachePurgeWorkerFactory, CrmCachePurgeWorker::class.java))

        assertEquals(emptyList<String?>(), cachedContactNames())
        assertEquals(1, executor.submit<Int> { crm.crmDatabase.cachedDealDao().getIds(53).blockingGet().size }.get())
    }
}
