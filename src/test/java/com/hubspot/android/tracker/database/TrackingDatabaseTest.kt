/*
 * Builds an in-memory Room TrackingDatabase, inserts four events and checks the DAO's expiry, its
 * per-environment newest-first read and its delete in one sequence. Main-thread queries are
 * allowed because the test calls the DAO directly on its own thread.
 */
package com.hubspot.android.tracker.database

import androidx.room.Room
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The queue rules the upload rests on: events older than a day are dropped, and a sync takes the
 * newest events of its own environment only.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingDatabaseTest {

    @Test
    fun expiredEventsAreDroppedAndSyncTakesItsEnvironmentNewestFirst() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TrackingDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = database.eventDao()
        val now = System.currentTimeMillis()
        // Two days old, more than the one-day limit, and the only such event, so the expiry below
        // deletes exactly 1.
        dao.insert(Event(timestamp = now - 2 * 86_400_000L, payload = "{\"old\":1}", environment = Environment.PROD, hublet = Hublet.NA1))
        dao.insert(Event(timestamp = now, payload = "{\"a\":1}", environment = Environment.PROD, hublet = Hublet.NA1))
        dao.insert(Event(timestamp = now, payload = "{\"qa\":1}", environment = Environment.QA, hublet = Hublet.EU1))
        dao.insert(Event(timestamp = now, payload = "{\"b\":2}", environment = Environment.PROD, hublet = Hublet.EU1))

        assertEquals(1, dao.deleteExpiredEvents())

        val prodEvents = dao.getLastEvents(Environment.PROD)
        // Both PROD events have the same timestamp; the expected order, b then a, is the reverse
        // of how they were inserted. The QA event is not included.
        assertEquals(listOf("{\"b\":2}", "{\"a\":1}"), prodEvents.map { it.payload })
        assertEquals(listOf(Hublet.EU1, Hublet.NA1), prodEvents.map { it.hublet })

        // Deleting the events just read empties PROD and leaves the single QA event.
        dao.deleteEvents(prodEvents)
        assertEquals(emptyList<Event>(), dao.getLastEvents(Environment.PROD))
        assertEquals(1, dao.getLastEvents(Environment.QA).size)
        database.close()
    }
}
