package com.hubspot.android.sales.callerid

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.hubspot.android.app.AppStart
import com.hubspot.android.sales.callerid.data.database.DatabaseContactDao
import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase
import com.hubspot.android.sales.callerid.data.repository.DefaultCallerIdRepository
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: the caller-ID contact sync, scheduled for a signed-in user with caller ID on. */
@RunWith(RobolectricTestRunner::class)
class CallerIdSyncTest {
    private val server get() = AppStart.server!!

    /**
     * Signing in with caller ID on schedules the daily sync (network required); when the
     * device's WorkManager runs it, the portal's contacts with a phone number are kept on the
     * phone, found by their number in that portal only.
     */
    @Test
    fun signingInWithCallerIdOnSyncsThePortalsContactsToThePhone() {
        server.registerUser("sam@example.com", "pass-1234", portalId = 31)
        server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee", "email" to "ann@x.com", "phone" to "+1 555-123-4567"))
        server.store.create("0-1", mapOf("firstname" to "No", "lastname" to "Phone", "email" to "no@x.com"))
        AppStart.installProviders()
        DefaultCallerIdRepository(AppStart.app).setCallerIdEnable(true)
        CallerIdTest.grantPhonePermissions()

        AppStart.launch(AppStart.intent(), user = "sam@example.com:pass-1234")
        val sync = AppStart.await { WorkManager.getInstance(AppStart.app).getWorkInfosForUniqueWork(SYNC).get().singleOrNull() }
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
        assertEquals(ListenableWorker.Result.success(), runCallerIdSync(sync.id))

        val db = CallerIdDatabase.build(AppStart.app)
        val contacts = DatabaseContactDao(db.getContactDao(), db.getPhoneDao(), PhoneNumberUtil.createInstance(AppStart.app))
        // The phone reads its database off the main thread.
        assertEquals("Ann", contacts.findByPhoneNumber("(555) 123-4567", 31).subscribeOn(Schedulers.io()).blockingGet()!!.firstName)
        assertNull(contacts.findByPhoneNumber("(555) 123-4567", 32).subscribeOn(Schedulers.io()).blockingGet())
        assertEquals(1, Single.fromCallable { db.query("SELECT * FROM ContactDbModel", null).count }.subscribeOn(Schedulers.io()).blockingGet())
        db.close()
    }

    /** A contact deleted in the portal is no longer identified once the next sync has run. */
    @Test
    fun aContactDeletedInThePortalIsForgottenAtTheNextSync() {
        AppStart.installProviders()
        DefaultCallerIdRepository(AppStart.app).setCallerIdEnable(true)
        CallerIdTest.grantPhonePermissions()
        AppStart.signIn("kim@example.com:pass-5678:33")
        val bob = server.store.create("0-1", mapOf("firstname" to "Bob", "lastname" to "Ray", "email" to "bob@x.com", "phone" to "+1 555-987-6543"))
        assertEquals(ListenableWorker.Result.success(), runCallerIdSync())
        val db = CallerIdDatabase.build(AppStart.app)
        val contacts = DatabaseContactDao(db.getContactDao(), db.getPhoneDao(), PhoneNumberUtil.createInstance(AppStart.app))
        assertEquals("Bob", contacts.findByPhoneNumber("(555) 987-6543", 33).subscribeOn(Schedulers.io()).blockingGet()!!.firstName)

        server.store.delete("0-1", bob.id)
        assertEquals(ListenableWorker.Result.success(), runCallerIdSync())
        assertNull(contacts.findByPhoneNumber("(555) 987-6543", 33).subscribeOn(Schedulers.io()).blockingGet())
        db.close()
    }

    companion object {
        const val SYNC = "PeriodicCallerIdSync"

        /**
         * Runs the caller-ID sync as the device's WorkManager does once the work's constraints are
         * met: the worker comes from the app's own worker factory.
         */
        fun runCallerIdSync(id: UUID = UUID.randomUUID()): ListenableWorker.Result {
            val factory = (AppStart.app as Configuration.Provider).workManagerConfiguration.workerFactory
            val executor = Executors.newSingleThreadExecutor()
            val parameters = WorkerParameters(
                id, Data.EMPTY, listOf(SYNC), WorkerParameters.RuntimeExtras(), 0,
                executor, WorkManagerTaskExecutor(executor), factory,
                { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
            )
            val worker = factory.createWorkerWithDefaultFallback(AppStart.app, "com.hubspot.android.sales.callerid.domain.sync.SyncWorker", parameters)!!
            return worker.startWork().get(20, TimeUnit.SECONDS)
        }

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
