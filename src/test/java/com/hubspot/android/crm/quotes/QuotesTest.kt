package com.hubspot.android.crm.quotes

import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.quotes.list.QuotesListFragment
import com.hubspot.android.crm.quotes.list.QuotesListViewModel
import com.hubspot.android.crm.quotes.list.adapter.QuotesListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: a deal lists its quotes; a recalled quote turns draft, a deleted one is gone. */
@RunWith(RobolectricTestRunner::class)
class QuotesTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun aDealsQuotesAreListedRecalledAndDeleted() {
        val store = graph.server.store
        val deal = store.create("0-3", mapOf("dealname" to "Big deal"))
        val quotes = listOf("Starter offer", "Full offer").map { title ->
            store.create("0-14", mapOf("hs_title" to title, "hs_status" to "APPROVED")).also {
                store.associate("0-3", deal.id, "0-14", it.id, 0)
                store.associate("0-14", it.id, "0-3", deal.id, 0)
            }
        }
        val viewModel = QuotesListViewModel(QuotesListFragment.QuotesListFragmentParams(deal.id), graph.component.quotesInteractor, QuotesMonitor(graph.auth.monitor))

        val listed = awaitValue(viewModel.listItems) { it.size == 2 }.map { (it as QuotesListItem.QuoteItem).quote }
        assertEquals(listOf("Starter offer", "Full offer"), listed.map { it.title })

        viewModel.recallQuote(quotes[0].id)
        assertEquals(true, awaitValue(viewModel.recallEvent))
        assertEquals("DRAFT", store.get("0-14", quotes[0].id)!!.properties["hs_status"])
        assertEquals(Quote.QuoteStatus.DRAFT, (viewModel.listItems.value!![0] as QuotesListItem.QuoteItem).quote.status)

        viewModel.deleteQuote(quotes[1].id)
        assertEquals(true, awaitValue(viewModel.deleteEvent))
        assertNull(store.get("0-14", quotes[1].id))
        assertEquals(1, viewModel.listItems.value!!.size)
    }
}
