package com.hubspot.android.crm.objectcreate

import android.os.Looper
import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateViewModel
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 30: the create form asks for the properties the portal requires, refuses to save while one
 * is empty, and creates the object once all are filled.
 */
@RunWith(RobolectricTestRunner::class)
class CrmObjectCreateTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun anObjectIsCreatedOnlyWithItsRequiredProperties() {
        graph.server.crmScreens.createRequirements["0-2"] = listOf("name", "city")
        val component = graph.component
        // Until the portal's requirements are cached the form falls back to the app's defaults: wait for them.
        component.crmObjectPropertiesRepository.getCreationPropertiesWithRequirements("0-2")
            .filter { fetched -> fetched.requirements.map { it.property } == listOf("name", "city") }
            .timeout(30, TimeUnit.SECONDS).blockingFirst()
        val viewModel = CrmObjectCreateViewModel(
            CrmObjectCreateFragment.CrmObjectCreateBundle("0-2", emptyMap(), emptyMap()),
            component.getObjectCreateViewDataUseCase,
            component.handlePipelineChangeUseCase,
            component.createCrmObjectUseCase,
            CheckRequiredPropertiesFulfilledUseCase(),
            CrmObjectCreateListMapper(),
            CrmObjectCreateMonitor(graph.auth.monitor),
            component.associationsIntegration
        )
        val form = awaitValue(viewModel.properties) { it.isNotEmpty() }
        assertEquals(listOf("name", "city"), form.map { (it as PropertiesV2ListItem.TextEditPropertyCell).crmObjectProperty.name })

        viewModel.onTextPropertyEdited("name", "Acme")
        viewModel.onSaveClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), graph.server.store.list("0-2"))

        viewModel.onTextPropertyEdited("city", "Boston")
        viewModel.onSaveClicked()
        val created = graph.server.store.get("0-2", awaitValue(viewModel.crmObjectCreated).id)!!
        assertEquals("Acme" to "Boston", created.properties["name"] to created.properties["city"])
    }
}
