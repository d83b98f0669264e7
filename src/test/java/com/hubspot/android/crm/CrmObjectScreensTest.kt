package com.hubspot.android.crm

import android.os.Looper
import backend.Pipeline
import backend.PipelineStage
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment
import com.hubspot.android.crm.customobjects.list.ListItemPresentation
import com.hubspot.android.crm.deals.list.DealsListFragment
import com.hubspot.android.crm.deals.list.adapter.DealListItem
import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.repositories.companies.CompanyCreationResult
import com.hubspot.crm.lists.CrmListFragment
import com.hubspot.crm.lists.adapter.CrmListItem
import com.hubspot.crm.lists.board.CrmBoardPageBundle
import com.hubspot.crm.lists.board.adapter.CrmBoardPageItem
import com.hubspot.crm.lists.integration.ViewType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 23 to 27: companies, deals, tickets, custom objects and the generic list and board. */
@RunWith(RobolectricTestRunner::class)
class CrmObjectScreensTest {
    private val params = CrmScreensTestGraph.ScreenParams()
    private lateinit var auth: AuthTestGraph
    private lateinit var graph: CrmScreensTestGraph
    private val store get() = auth.server.store

    @Before
    fun setUp() {
        CrmScreensTestGraph.signedIn(params).let { (a, g) -> auth = a; graph = g }
    }

    @After
    fun tearDown() = auth.shutdown()

    private fun pipeline(id: String, typeId: String, label: String, order: Int, vararg stages: String) =
        Pipeline(id, typeId, label, order, stages.mapIndexed { i, stage -> PipelineStage(stage, stage.uppercase(), i) }).also { store.pipelines += it }

    private fun crmListTitles(typeId: String, expected: Set<String>): Set<String> {
        params[CrmListFragment.CrmListBundle::class.java] = CrmListFragment.CrmListBundle(typeId, typeId, ViewType.LIST, false, false)
        return awaitLive(graph.crmList.listData) { list -> list.filterIsInstance<CrmListItem.Item>().map { it.title }.toSet() == expected }
            .filterIsInstance<CrmListItem.Item>().map { it.title }.toSet()
    }

    /** Job 23: the companies list shows the portal's companies; a created company joins it. */
    @Test
    fun companiesListAndCreate() {
        store.create("0-2", mapOf("name" to "Zeta Ltd", "domain" to "zeta.io"))
        val list = graph.companyList
        assertEquals(listOf("Zeta Ltd"), awaitLive(list.listData) { it.size == 1 }.map { it.company.name })

        val create = graph.companyCreate
        awaitLive(create.observeProperties())
        create.handleEditedProperties(listOf(EditProperty("name", "Initech", "", "Initech"), EditProperty("domain", "initech.com", "", "initech.com")), false)
        create.createCompany()
        val created = awaitLive(create.observeCompanyCreationResult()) as CompanyCreationResult.Success
        assertEquals("Initech", store.get("0-2", created.company.id)!!.properties["name"])

        list.refresh()
        assertEquals(setOf("Initech", "Zeta Ltd"), awaitLive(list.listData) { it.size == 2 }.map { it.company.name }.toSet())
    }

    /** Job 24: the board shows the pipeline's stages, a stage lists its deals, a deal is created and moved on. */
    @Test
    fun dealsBoardListCreateAndStageChange() {
        pipeline("sales", "0-3", "Sales", 0, "new", "won")
        auth.server.crmScreens.dealStageRequirements["won"] = listOf("amount")
        val deal = store.create("0-3", mapOf("dealname" to "Renewal", "pipeline" to "sales", "dealstage" to "new"))
        val board = graph.dealsBoard
        assertEquals(listOf("NEW", "WON"), awaitLive(board.observeStages()).map { it.label })

        params[DealsListFragment.DealsListParams::class.java] = DealsListFragment.DealsListParams("new", "NEW")
        val items = awaitLive(graph.dealsList.observeDealListItems()) { it.any { item -> item is DealListItem.DealItem } }
        assertEquals(listOf("Renewal"), items.filterIsInstance<DealListItem.DealItem>().map { it.title })

        val create = graph.dealCreate
        awaitLive(create.observeProperties())
        create.handledEditedProperties(listOf(EditProperty("dealname", "Expansion", "", "Expansion")))
        create.createDeal()
        assertEquals("Expansion", store.get("0-3", awaitLive(create.observeDealCreatedEvent()))!!.properties["dealname"])

        // The stage picker's check reads the stage requirements first; the screen then finds them cached.
        val deadline = System.currentTimeMillis() + 10_000
        while ("won" !in board.dealsRepository.getPropertyRequirementsForStages().blockingGet() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        params[DealStagePropertiesFragment.DealStageParams::class.java] = DealStagePropertiesFragment.DealStageParams(deal.id, "won", true)
        val stage = graph.dealStage
        awaitLive(stage.propertyGroups)
        val refused = stage.propertyEditEvent.test()
        stage.saveChanges()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("amount"), refused.values().last().map { it.propertyKey })
        stage.handleEditedProperties(listOf(EditProperty("amount", "5000", "", "5000")))
        stage.saveChanges()
        awaitLive(stage.changesSavedEvents)
        assertEquals(listOf("won", "5000"), listOf("dealstage", "amount").map { store.get("0-3", deal.id)!!.properties[it] })
    }

    /** Job 25: the tickets screen names the current pipeline, offers the others and lists its tickets. */
    @Test
    fun ticketsOfThePipeline() {
        pipeline("support", "0-5", "Support", 0, "open", "closed")
        pipeline("billing", "0-5", "Billing", 1, "billing-open")
        store.create("0-5", mapOf("subject" to "Printer jam", "hs_pipeline" to "support", "hs_pipeline_stage" to "open"))
        store.create("0-5", mapOf("subject" to "Refund", "hs_pipeline" to "billing", "hs_pipeline_stage" to "billing-open"))
        val wrapper = graph.ticketListWrapper
        assertEquals("Support", awaitLive(wrapper.observePipelineTitle()) { it != null })
        assertEquals(true, awaitLive(wrapper.observeShowPipelineSelector()) { it == true })
        assertEquals(setOf("Printer jam"), crmListTitles("0-5", setOf("Printer jam")))
    }

    /** Job 26: the portal's custom object types become tabs, each listing its records. */
    @Test
    fun customObjectsAreListed() {
        val pets = store.defineCustomObjectType("PET", "Pet", "Pets", "pet_name")
        store.create(pets.objectTypeId, mapOf("pet_name" to "Rex"))
        store.create(pets.objectTypeId, mapOf("pet_name" to "Tom"))
        assertEquals(mapOf(pets.objectTypeId to "Pets"), awaitLive(graph.customObjectContainer.customObjects))

        params[CustomObjectListFragment.CustomObjectListParams::class.java] = CustomObjectListFragment.CustomObjectListParams(pets.objectTypeId, "Pets")
        val items = awaitLive(graph.customObjectList.customObjectsItems) { it.size > 1 }
        assertEquals(setOf("Rex", "Tom"), items.filterIsInstance<ListItemPresentation.ContentPresentation>().map { it.contentTitle }.toSet())
    }

    /** Job 27: the generic list shows any type's records; a board page shows one stage's. */
    @Test
    fun genericListAndBoard() {
        pipeline("sales", "0-3", "Sales", 0, "new", "won")
        store.create("0-3", mapOf("dealname" to "Renewal", "pipeline" to "sales", "dealstage" to "new"))
        store.create("0-3", mapOf("dealname" to "Upsell", "pipeline" to "sales", "dealstage" to "won"))
        assertEquals(setOf("Renewal", "Upsell"), crmListTitles("0-3", setOf("Renewal", "Upsell")))

        params[CrmBoardPageBundle::class.java] = CrmBoardPageBundle("0-3", "WON", "won")
        val page = awaitLive(graph.crmBoardPage.listData) { it.any { item -> item is CrmBoardPageItem.Item } }
        assertEquals(listOf("Upsell"), page.filterIsInstance<CrmBoardPageItem.Item>().map { it.title })
        assertTrue(page.first() is CrmBoardPageItem.Header)
    }
}
