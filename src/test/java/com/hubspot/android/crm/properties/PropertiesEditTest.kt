package com.hubspot.android.crm.properties

import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Params
import com.hubspot.android.crm.properties.edit.PropertiesEditV2ViewModel
import com.hubspot.android.crm.properties.edit.ValidateDomainUseCase
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 35: a record's properties show its values; an invalid domain is refused without saving,
 * valid edits are saved on the record.
 */
@RunWith(RobolectricTestRunner::class)
class PropertiesEditTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun propertiesAreShownAndOnlyValidEditsSaved() {
        val company = graph.server.store.create("0-2", mapOf("name" to "Acme", "domain" to "acme.com"))
        val component = graph.component
        val viewModel = PropertiesEditV2ViewModel(
            component.propertiesInteractor,
            PropertiesEditV2Params("0-2", company.id, PropertiesScreenViewType.VIEW_ALL),
            component.propertyMapper,
            component.savePropertyChangesUseCase,
            component.validateEmailUseCase,
            ValidateDomainUseCase(),
            component.crmRecordUpdateBus,
            PropertiesMonitor(graph.auth.monitor)
        )
        val shown = awaitValue(viewModel.listContent).content.flatMap { it.second }.associate {
            when (it) {
                is PropertiesV2ListItem.PropertyValueCell -> it.crmObjectProperty.name to it.value
                is PropertiesV2ListItem.TextEditPropertyCell -> it.crmObjectProperty.name to it.value
            }
        }
        assertEquals("Acme" to "acme.com", shown["name"] to shown["domain"])

        viewModel.handleTextPropertyUpdate("domain", "not a domain")
        viewModel.saveProperties()
        awaitValue(viewModel.invalidDomainEvent)
        assertEquals("acme.com", graph.server.store.get("0-2", company.id)!!.properties["domain"])

        viewModel.handleTextPropertyUpdate("domain", "acme.io")
        viewModel.handleTextPropertyUpdate("city", "Boston")
        viewModel.saveProperties()
        awaitValue(viewModel.propertiesSavedEvent)
        val saved = graph.server.store.get("0-2", company.id)!!.properties
        assertEquals("acme.io" to "Boston", saved["domain"] to saved["city"])
    }
}
