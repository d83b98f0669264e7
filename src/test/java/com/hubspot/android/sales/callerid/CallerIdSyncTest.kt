package com.hubspot.android.sales.callerid

import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.sales.callerid.data.database.DatabaseContactDao
import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase
import com.hubspot.android.sales.callerid.data.network.ContactSearchBodyFactory
import com.hubspot.android.sales.callerid.data.repository.DefaultContactRepository
import com.hubspot.android.sales.callerid.di.CallerIdDataModule
import com.hubspot.android.sales.callerid.domain.sync.InternalCallerIdWorkerFactory
import com.hubspot.android.sales.callerid.domain.sync.SyncWorker
import com.hubspot.android.sales.callerid.domain.usecase.SyncContactsUseCase
import com.hubspot.android.sales.callerid.mapper.ContactMapper
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 57: the caller-ID sync worker, built by the app's worker factory, downloads the portal's
 * contacts with a phone number from the backend into the caller-ID database.
 */
@RunWith(RobolectricTestRunner::class)
class CallerIdSyncTest {
    private val graph = AuthTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun syncWorkerStoresThePortalsContactsForLookupByNumber() {
        graph.server.registerUser("sam@example.com", "pass-1234", portalId = 31)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("sam@example.com", "pass-1234"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        graph.server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee", "email" to "ann@x.com", "phone" to "+1 555-123-4567"))
        graph.server.store.create("0-1", mapOf("firstname" to "No", "lastname" to "Phone", "email" to "no@x.com"))

        val db = Room.inMemoryDatabaseBuilder(graph.context, CallerIdDatabase::class.java).allowMainThreadQueries().build()
        val contactDao = DatabaseContactDao(db.getContactDao(), db.getPhoneDao(), PhoneNumberUtil.createInstance(graph.context))
        val repository = DefaultContactRepository(
            CallerIdDataModule.provideCallerIdClient(graph.retrofit), contactDao, ContactMapper(), ContactSearchBodyFactory()
        )
        val factory = InternalCallerIdWorkerFactory(SyncContactsUseCase(repository, graph.sessionRepository))
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )

        val worker = factory.createWorker(graph.context, SyncWorker::class.java.name, parameters)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(20, TimeUnit.SECONDS))

        val found = contactDao.findByPhoneNumber("15551234567", 31).blockingGet()!!
        assertEquals("Ann", found.firstName)
        assertEquals(1, db.query("SELECT * FROM ContactDbModel", null).count)
    }
}
