package com.hubspot.android.crm.objectcreate

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Pipeline
import backend.PipelineStage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.associations.AssociationsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start: the tickets list's create button opens the generic create form,
 * which asks for the properties the portal requires, refuses to save while one is empty, and
 * creates the ticket once all are filled.
 */
@RunWith(RobolectricTestRunner::class)
class CrmObjectCreateTest {

    /** Types into the form's field with the label, scrolling the form to it as a user does. */
    private fun type(form: RecyclerView, label: String, text: String) = AppStart.await {
        (0 until form.childCount).map { form.getChildAt(it) }
            .firstOrNull { row -> AppStart.descendants(row).any { it is TextInputLayout && it.hint?.toString() == label } }
            ?: null.also { form.scrollBy(0, form.height / 2) }
    }.let { row -> AppStart.descendants(row).filterIsInstance<EditText>().first() }.setText(text)

    /** Home as the user, More → Tickets → the create button: the create form and its list of fields. */
    private fun openTicketCreateForm(): Pair<Activity, RecyclerView> {
        val home = AppStart.launch(AppStart.intent(), user = RecordScreen.USER).activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, "Tickets")
        AppStart.await { home.findViewById<View>(R.id.fab)?.takeIf { it.isShown } }.performClick()
        val create = AppStart.next()!!
        val form = AppStart.await { create.findViewById<RecyclerView>(R.id.propertiesList)?.takeIf { it.childCount > 0 } }
        return create to form
    }

    @Test
    fun aTicketIsCreatedOnlyWithItsRequiredProperties() {
        val server = AppStart.server!!
        server.store.pipelines += Pipeline("support", "0-5", "Support", 0, listOf(PipelineStage("open", "OPEN", 0)))
        server.crmScreens.createRequirements["0-5"] = listOf("subject", "content")
        val (create, form) = openTicketCreateForm()
        type(form, "Ticket name", "Printer on fire")
        AppStart.click(create, "Save")
        AppStart.await { create.isFinishing.takeIf { !it } }
        assertTrue(server.store.list("0-5").none { it.properties["subject"] == "Printer on fire" })

        // The save button takes one tap per half second (throttleClicks); a user's next tap comes later.
        Thread.sleep(600)
        type(form, "Ticket description", "Smoke from tray 2")
        AppStart.click(create, "Save")
        val created = AppStart.await { server.store.list("0-5").firstOrNull { it.properties["subject"] == "Printer on fire" } }
        assertEquals("Smoke from tray 2", created.properties["content"])
        assertEquals(listOf("support", "open"), listOf(created.properties["hs_pipeline"], created.properties["hs_pipeline_stage"]))
    }

    /** A ticket created with a contact picked under "Associate with" is listed on that contact's Associations tab. */
    @Test
    fun aTicketCreatedWithAContactIsListedOnTheContact() {
        val server = AppStart.server!!
        server.crmScreens.createRequirements["0-5"] = listOf("subject")
        RecordScreen.signIn()
        val contact = server.store.create("0-1", mapOf("firstname" to "Aino", "lastname" to "Korhonen"))
        val (create, form) = openTicketCreateForm()
        AppStart.await { create.findViewById<View>(R.id.addButton)?.takeIf { it.isShown } }.performClick()
        val picker = AppStart.next()!!
        AppStart.click(picker, "Aino Korhonen")
        RecordScreen.returnResult(picker, create)
        type(form, "Ticket name", "Paper jam")
        AppStart.click(create, "Save")
        AppStart.await { server.store.list("0-5").firstOrNull { it.properties["subject"] == "Paper jam" } }

        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Associations")
        RecordScreen.awaitTexts(RecordScreen.fragment<AssociationsFragment>(record).requireView(), "Paper jam")
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
