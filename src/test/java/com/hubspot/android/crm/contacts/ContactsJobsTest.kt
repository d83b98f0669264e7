package com.hubspot.android.crm.contacts

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.bizcard.integration.BusinessCardScannerFeature
import com.hubspot.android.bizcard.integration.models.Card
import com.hubspot.android.crm.CrmScreensTestGraph
import com.hubspot.android.crm.awaitLive
import com.hubspot.android.crm.contactimport.importer.ImportContactData
import com.hubspot.android.crm.contacts.create.ContactCreateFragment
import com.hubspot.android.crm.contacts.integration.ContactsIntegrationImpl
import com.hubspot.android.crm.contacts.list.ContactListViewModel
import com.hubspot.android.crm.contacts.list.ImportedContactListFragment
import com.hubspot.android.crm.contacts.scanner.CrmCardScannerActivity
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.bizcard.BizCardActivity
import com.hubspot.testing.InjectingTestApp
import com.hubspot.android.crm.repositories.CacheStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 19 to 22: the contacts tab, creating a contact, the card scanner and the phone import. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class ContactsJobsTest {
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

    private fun names(viewModel: ContactListViewModel, expected: List<String>): List<String?> =
        awaitLive(viewModel.listData) { list -> list.map { it.cachedContact.firstName } == expected }.map { it.cachedContact.firstName }

    /** Job 19: the list shows the portal's contacts by first name; a sort and a saved view change it. */
    @Test
    fun contactsTabListsSortsAndFilters() {
        val me = store.owners.first { it.email == "kim@example.com" }
        store.create("0-1", mapOf("firstname" to "Ada", "lastname" to "Zed", "hubspot_owner_id" to "${me.id}"))
        store.create("0-1", mapOf("firstname" to "Bob", "lastname" to "Young"))
        store.create("0-1", mapOf("firstname" to "Cy", "lastname" to "Xu", "hubspot_owner_id" to "${me.id}"))
        val list = graph.contactList
        assertEquals(listOf("Ada", "Bob", "Cy"), names(list, listOf("Ada", "Bob", "Cy")))

        // The sort is picked once the cache is built and its last writes have reached the list, as
        // a user sees the list first (a data source made before the change would stay unsorted).
        runBlocking { withTimeout(20_000) { list.interactor.getCacheStatus()!!.first { it == CacheStatus.Complete } } }
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        graph.contactSort.onOptionSelected(1L) // last name
        assertEquals(listOf("Cy", "Bob", "Ada"), names(list, listOf("Cy", "Bob", "Ada")))

        params.selected = -2
        graph.contactFilter.onOptionSelected(-1L) // my contacts
        assertEquals(listOf("Cy", "Ada"), names(list, listOf("Cy", "Ada")))
    }

    /** Job 20: the create form refuses an empty required field, then creates the contact. */
    @Test
    fun createContactRefusesAnEmptyRequiredField() {
        auth.server.crmScreens.createRequirements["0-1"] = listOf("lastname")
        params[ContactCreateFragment.ContactCreateScreenParams::class.java] = ContactCreateFragment.ContactCreateScreenParams(showRecordOnComplete = false)
        val create = graph.contactCreate
        awaitLive(create.observeProperties())
        val invalid = create.observePropertyEditEvents().test()

        create.handleEditedProperties(listOf(EditProperty("firstname", "Ada", "", "Ada")), false)
        create.createContact()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("lastname"), invalid.values().last().filter { it.showError }.map { it.propertyKey })
        assertTrue(store.list("0-1").isEmpty())

        create.handleEditedProperties(listOf(EditProperty("lastname", "Lovelace", "", "Lovelace")), false)
        create.createContact()
        val result = awaitLive(create.observeContactCreationResult()) as CrmObjectEditor.ContactCreationResult.Successful
        assertEquals("Lovelace", store.get("0-1", result.contact.id)!!.properties["lastname"])
    }

    /** Job 21: the scanner's card comes back to CrmCardScannerActivity, which creates the contact and returns it. */
    @Test
    fun aScannedCardBecomesAContact() {
        val app = RuntimeEnvironment.getApplication() as InjectingTestApp
        app.injectors[CrmCardScannerActivity::class.java] = { graph.inject(it as CrmCardScannerActivity) }
        val intent = ContactsIntegrationImpl(app).getCrmBusinessCardScanner(showRecordOnComplete = false)
        val activity = Robolectric.buildActivity(CrmCardScannerActivity::class.java, intent).setup().get()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BizCardActivity::class.java.name, scan.intent.component!!.className)

        val card = Card("Ada King Lovelace", "Analyst", "+44 20 7946 0000", "ada@example.com", null)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(BusinessCardScannerFeature.CARD_RESULT, card))
        val deadline = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(3456, shadowOf(activity).resultCode)
        val contact = store.get("0-1", shadowOf(activity).resultIntent.getLongExtra("CreateContactFragment.CONTACT_ID_EXTRA", -1))!!
        assertEquals(listOf("Ada", "King Lovelace", "ada@example.com", "+44 20 7946 0000"),
            listOf("firstname", "lastname", "email", "mobilephone").map { contact.properties[it] })
    }

    /** Job 22: contacts picked from the phone's contacts provider are imported into the CRM, then listed. */
    @Test
    fun phoneContactsAreImported() {
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        val import = graph.importContacts
        val found = awaitLive(import.contactsData) { rows -> rows.count { it is ImportContactData.ImportDeviceContactData } == 2 }
        found.filterIsInstance<ImportContactData.ImportDeviceContactData>().forEach { import.onContactSelected(it.deviceContact.id) }
        import.importContacts()

        assertEquals(2, awaitLive(import.importComplete))
        assertEquals(setOf("grace@example.com", "linus@example.com"), store.list("0-1").map { it.properties["email"] }.toSet())
        assertEquals("Hopper", store.list("0-1").first { it.properties["email"] == "grace@example.com" }.properties["lastname"])

        // The imported contacts list shows what the import created.
        params[ImportedContactListFragment.ImportedContactListParams::class.java] =
            ImportedContactListFragment.ImportedContactListParams(auth.server.crmScreens.imports.keys.single())
        val imported = awaitLive(graph.importedContacts.observeListData()) { it.size == 2 }
        assertEquals(listOf("Grace", "Linus"), imported.map { it.cachedContact.firstName })
    }

    /** The phone's contacts as ContactsContract.Data rows, filtered by the display name LIKE argument. */
    class PhoneContacts : ContentProvider() {
        private val rows = listOf(
            listOf(1L, "Grace Hopper", StructuredName.CONTENT_ITEM_TYPE, null), listOf(1L, "Grace Hopper", Email.CONTENT_ITEM_TYPE, "grace@example.com"),
            listOf(2L, "Linus Torvalds", StructuredName.CONTENT_ITEM_TYPE, null), listOf(2L, "Linus Torvalds", Email.CONTENT_ITEM_TYPE, "linus@example.com")
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val columns = projection!!
            val cursor = MatrixCursor(columns)
            val text = args?.firstOrNull().orEmpty().trim('%')
            rows.filter { (it[1] as String).contains(text, ignoreCase = true) }.forEach { (id, name, mime, data) ->
                cursor.addRow(columns.map { column ->
                    when (column) {
                        "contact_id" -> id
                        "display_name" -> name
                        "mimetype" -> mime
                        "data1" -> data
                        else -> null
                    }
                })
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
