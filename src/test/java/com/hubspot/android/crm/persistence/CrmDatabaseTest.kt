/*
 * Exercises the DAOs of CrmDatabase against an in-memory Room database that is built before each
 * test and closed after it, so no rows carry over between tests. Each test writes rows through a
 * DAO and reads them back through queries that join, search, page, count or sum them. All rows
 * share one portal id. The last test also checks that writing owners or preferences a second time
 * replaces or keeps the earlier rows.
 */
package com.hubspot.android.crm.persistence

import androidx.room.Room
import com.hubspot.android.crm.models.CrmObjectAccessLevel
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceResource
import com.hubspot.android.crm.persistence.owners.CachedOwner
import com.hubspot.android.crm.persistence.pipelines.CachedPipeline
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cache rules of the hand-written CRM DAOs that the list screens and caller id read through. */
@RunWith(RobolectricTestRunner::class)
class CrmDatabaseTest {
    private lateinit var db: CrmDatabase

    @Before
    fun open() {
        // The database is in memory and allows main-thread queries, so the blocking reads can run
        // straight on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CrmDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun contactIsReadWithItsCompanyAndFoundByNameOrPhone() {
        db.cachedCompanyDao().insertCompanies(listOf(company(7, "Acme")))
        // Contact 2 points at company 99, which is never inserted.
        db.cachedContactDao().insert(listOf(contact(1, "Ann", "Lee", phone = "555-0100", companyId = 7), contact(2, "Bob", "Ray", companyId = 99)))

        // The query emits a list; single() asserts that contact 1 yields exactly one row.
        val withCompany = db.cachedContactDao().getWithCompany(PORTAL, 1L).blockingFirst().single()
        assertEquals("Ann Lee", withCompany.contact.displayName)
        assertEquals(listOf("Acme"), withCompany.companies.map { it.name })
        // A company id with no matching row still returns the contact, just with an empty company
        // list.
        assertTrue(db.cachedContactDao().getWithCompany(PORTAL, 2L).blockingFirst().single().companies.isEmpty())

        // The string arguments are SQL LIKE patterns. Only Ann's phone starts with 555, since
        // Bob's defaults to the empty string.
        val byPhone = db.cachedContactDao().searchByNameEmailAndPhone(PORTAL, "555%", "%555%", 0).blockingFirst()
        assertEquals(listOf(1L), byPhone.map { it.id })
        // The lowercase pattern matches the lowercase name columns that the contact helper fills
        // in.
        val byName = db.cachedContactDao().searchByNameAndEmail(PORTAL, "%bob%", 0).blockingFirst()
        assertEquals(listOf(2L), byName.map { it.id })

        db.cachedContactDao().delete(listOf(1L), PORTAL)
        // get is a suspend function, hence runBlocking. The deleted contact now reads as null.
        assertNull(runBlocking { db.cachedContactDao().get(PORTAL, 1L) })
        assertEquals(listOf(2L), runBlocking { db.cachedContactDao().getIds(PORTAL) })
    }

    @Test
    fun dealsArePagedByStageAndReportedWithinASavedFilter() {
        val dao = db.cachedDealDao()
        dao.insertAll(listOf(deal(1, "won", 100.0, close = 3), deal(2, "won", 50.0, close = 5), deal(3, "lost", 10.0, close = 1)))
        // Deal 3 is in the lost stage, so only the two won deals come back, in the order 2 then 1.
        assertEquals(listOf(2L, 1L), dao.getPageForStage(PORTAL, "won", 10, 0).blockingFirst().map { it.id })
        // 100.0 + 50.0 = 150.0. The lost deal's 10.0 is not counted, and a delta of 0.0 demands an
        // exact sum.
        assertEquals(150.0, dao.getReportForStage(PORTAL, "won").blockingFirst().totalAmount, 0.0)

        // Links only deal 1 to view 9 for the deals object type.
        db.cacheInfoDao().insertFilterJoins(listOf(FilterJoin(1, VIEW, PORTAL, DEALS)))
        // Inside the filter the won stage holds just deal 1, so the count is 1 and the total is
        // 100.0.
        val filtered = dao.getFilteredDealReportForStage(PORTAL, "won", VIEW, DEALS).blockingFirst()
        assertEquals(1, filtered.dealsCount)
        assertEquals(100.0, filtered.totalAmount, 0.0)
        assertEquals(1, dao.getCountForFilterAndPipeline(PORTAL, "default", VIEW, DEALS).blockingFirst())

        // Moving deal 3 to won raises the won count from 2 to 3.
        dao.update(deal(3, "won", 10.0, close = 1))
        assertEquals(3, dao.getCountForStage(PORTAL, "won").blockingFirst())
        // The pattern is matched against the lowercase "deal 3" text that the deal helper sets.
        assertEquals(listOf(3L), dao.search(PORTAL, "%deal 3%").blockingFirst().map { it.id })
    }

    @Test
    fun ownersPipelinesAndPreferencesAreReplacedPerPortal() = runBlocking {
        val owners = db.cachedOwnerDao()
        // The second updateAllOwners call for the same portal replaces the first list, so only
        // owner 2 remains.
        owners.updateAllOwners(PORTAL, listOf(CachedOwner(1, PORTAL, 11, "Ann", "Lee", "ann@x.io", emptyList())))
        owners.updateAllOwners(PORTAL, listOf(CachedOwner(2, PORTAL, 12, "Bob", "Ray", "bob@x.io", emptyList())))
        assertEquals(listOf(2), owners.readAllOwners(PORTAL).blockingGet().map { it.ownerId })
        assertEquals("Bob", owners.readOwnerById(PORTAL, 12).firstName)

        val pipelines = db.pipelineDao()
        pipelines.updateAllPipelines(PORTAL, DEALS, listOf(CachedPipeline("default", DEALS, PORTAL, false, "Sales", 0, CrmObjectAccessLevel.READ_ONLY, emptyList())))
        // The access level survives the round trip through the database.
        assertEquals(CrmObjectAccessLevel.READ_ONLY, pipelines.readPipelines(PORTAL, DEALS).single().accessLevel)

        db.dealPipelinePreferenceDao().insertPreference(PipelinePreferenceResource(PORTAL, DEALS, "default"))
        assertEquals("default", db.dealPipelinePreferenceDao().getPreference(PORTAL, DEALS).single().currentPipelineId)
        // A preference stored for the tickets type leaves the deals preference unchanged.
        db.dealPipelinePreferenceDao().insertPreference(PipelinePreferenceResource(PORTAL, TICKETS, "support"))
        assertEquals("default", db.dealPipelinePreferenceDao().getPreference(PORTAL, DEALS).single().currentPipelineId)
    }

    /**
     * Builds a company row from id and name only, with the name lowercased into the last two
     * columns.
     */
    private fun company(id: Long, name: String) =
        CachedCompany(id, PORTAL, name, null, null, 0, null, null, null, null, name.lowercase(), name.lowercase())

    /**
     * The display name is "first last"; lowercase copies of the names fill the columns the name
     * search matches.
     */
    private fun contact(id: Long, first: String, last: String, phone: String = "", companyId: Long) = CachedContact(
        id, PORTAL, "$first $last", first, last, phone, "", "", emptyList(), 0, 0, 0, null, null, null, companyId,
        null, null, null, first.lowercase(), last.lowercase(), "$first $last".lowercase(), "~"
    )

    /**
     * Every deal is in pipeline "default", with the name "Deal id" and the lowercase "deal id"
     * used by search.
     */
    private fun deal(id: Long, stage: String, amount: Double, close: Long) = CachedDeal(
        id, PORTAL, "Deal $id", amount, amount, "USD", close, "default", stage, null, null, null, null, "deal $id"
    )

    private companion object {
        const val PORTAL = 53
        const val VIEW = 9
        const val DEALS = "0-3"
        const val TICKETS = "0-5"
    }
}
