package com.hubspot.android.crm.associations

import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 36: a company associated with a contact shows on the contact's associations, and is gone once removed. */
@RunWith(RobolectricTestRunner::class)
class AssociationsTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun anAssociationIsAddedAndRemoved() {
        val store = graph.server.store
        val contact = store.create("0-1", mapOf("firstname" to "Ann"))
        val company = store.create("0-2", mapOf("name" to "Acme"))
        val viewModel = AssociationsViewModel(AssociationsFragment.AssociationsParams(contact.id, "0-1"), graph.component.associationsMonitor)
        graph.component.inject(viewModel)
        viewModel.loadAssociations()
        assertEquals(emptyList<Long>(), awaitValue(viewModel.viewState).allAssociatedIds["0-2"].orEmpty())

        viewModel.handleAssociationsChanges(listOf(company.id), "0-2")
        assertEquals("0-2" to 1, awaitValue(viewModel.associationsCreated))
        assertEquals(listOf(company.id), awaitValue(viewModel.viewState) { it.allAssociatedIds["0-2"].orEmpty().isNotEmpty() }.allAssociatedIds["0-2"])
        assertEquals(listOf(contact.id), store.associationsOf("0-2", company.id, "0-1").map { it.toId })

        viewModel.updateOnRemoveAssociation(company.id, null, "0-2")
        awaitValue(viewModel.viewState) { it.allAssociatedIds["0-2"].orEmpty().isEmpty() }
        assertEquals(emptyList<Any>(), store.associationsOf("0-1", contact.id, "0-2") + store.associationsOf("0-2", company.id, "0-1"))
    }
}
